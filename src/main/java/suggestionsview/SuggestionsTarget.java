package suggestionsview;

import chat.suggestions.SuggestionState;

/**
 * Where the composer shows its command and mention suggestions.
 */
public interface SuggestionsTarget {
    /**
     * Whether the user is picking a suggestion right now.
     */
    boolean isEditing();

    void showSuggestions(SuggestionState suggestions);

    void dismiss();
}
