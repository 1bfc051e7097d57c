package jobs;

import io.re21.coach.vo.User;

import repository2.UserRepository;

/**
 * Stores the user a UserRepository call answered with; posted to the disk executor. The kind
 * argument is unused.
 */
public final class UserRunnable implements Runnable {
    public final UserRepository owner;
    public final User user;

    public UserRunnable(UserRepository owner, User user, int kind) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void run() {
        owner.saveUser(user);
    }
}
