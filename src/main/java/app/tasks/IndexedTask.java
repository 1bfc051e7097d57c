package app.tasks;

import io.re21.coach.vo.PushMessage;

import repository2.UserRepositoryDeps;

/**
 * Disk work on one push message: marks it read once its notification row was opened. kind is the
 * index the notification list passes (3); this task has only that behaviour.
 */
public final class IndexedTask implements Runnable {
    public final UserRepositoryDeps repository;
    public final PushMessage message;
    public final int kind;

    public IndexedTask(UserRepositoryDeps repository, PushMessage message, int kind) {
        this.repository = repository;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        repository.userApi.markAsRead(message.getId());
    }
}
