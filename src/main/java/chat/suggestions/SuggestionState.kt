package chat.suggestions

import io.getstream.chat.android.client.models.Command
import io.getstream.chat.android.client.models.User

/**
 * Current suggestions state, based on commands or mentions.
 */
public sealed class SuggestionState {

    /**
     * No suggestions.
     */
    public object NoSuggestions : SuggestionState()

    /**
     * Command suggestions (command autocomplete).
     */
    public data class CommandSuggestions(val commands: List<Command>) : SuggestionState()

    /**
     * Mention suggestions (user mentioning autocomplete).
     */
    public data class MentionSuggestions(val users: List<User>) : SuggestionState()
}
