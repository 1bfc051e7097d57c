package channel;

import io.getstream.chat.android.client.models.User;

import java.util.List;

/**
 * The users typing in a channel right now; empty when nobody is.
 */
public final class TypingState {
    public final List<User> users;

    public TypingState(List<User> users) {
        this.users = users;
    }
}
