package style;

import io.getstream.chat.android.client.models.Command;
import io.getstream.chat.android.client.models.User;

/**
 * One row of the composer's suggestion list: a command or a user to mention.
 */
public abstract class SuggestionItem {
    private SuggestionItem() {
    }

    public static final class CommandItem extends SuggestionItem {
        public final Command command;

        public CommandItem(Command command) {
            this.command = command;
        }
    }

    public static final class MentionItem extends SuggestionItem {
        public final User user;

        public MentionItem(User user) {
            this.user = user;
        }
    }
}
