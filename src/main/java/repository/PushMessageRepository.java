package repository;

import app.cache.dao.PushMessageDao;
import app.di.AppExecutors;

import io.re21.coach.vo.PushMessage;

/**
 * Stores the push messages that arrive as data payloads, so the notification list can show them.
 * Writes run on the caller's thread: the messaging service hands them to {@link #appExecutors}.
 */
public final class PushMessageRepository {
    public final AppExecutors appExecutors;
    public final PushMessageDao pushMessageDao;

    public PushMessageRepository(AppExecutors appExecutors, PushMessageDao pushMessageDao) {
        this.appExecutors = appExecutors;
        this.pushMessageDao = pushMessageDao;
    }

    /** Saves one message; a message with the same id replaces the stored one. */
    public void add(PushMessage message) {
        pushMessageDao.insert(message);
    }
}
