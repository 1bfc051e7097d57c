/*
 * Rebuilds a vertical list of TextView rows on each setSuggestions call: old rows are removed,
 * then one row per command or user is added with a click handler that calls the current listener.
 * The stored state also answers isEditing, true for every state but NoSuggestions.
 */
package suggestionsview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import chat.suggestions.SuggestionState;

import io.getstream.chat.android.client.models.Command;
import io.getstream.chat.android.client.models.User;

/**
 * Lists the composer's suggestions: commands as "/name description", users as "@name". A tapped row
 * goes to the click listener.
 */
public final class SuggestionsContentView extends LinearLayout {
    private SuggestionState suggestions = SuggestionState.NoSuggestions.INSTANCE;
    private SuggestionClickListener clickListener;

    /** What the user tapped: a command or a user to mention. */
    public interface SuggestionClickListener {
        void onCommandClick(Command command);

        void onMentionClick(User user);
    }

    public SuggestionsContentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setSuggestionClickListener(SuggestionClickListener listener) {
        this.clickListener = listener;
    }

    public boolean isEditing() {
        return !(suggestions instanceof SuggestionState.NoSuggestions);
    }

    public void setSuggestions(SuggestionState suggestions) {
        this.suggestions = suggestions;
        // Removing first means any state other than the two list kinds leaves the view empty.
        removeAllViews();
        if (suggestions instanceof SuggestionState.CommandSuggestions) {
            for (Command command : ((SuggestionState.CommandSuggestions) suggestions).getCommands()) {
                addRow("/" + command.getName() + " " + command.getDescription()).setOnClickListener(v -> {
                    // The listener is read at tap time, so one set later still gets the clicks;
                    // with none set the tap does nothing.
                    if (clickListener != null) clickListener.onCommandClick(command);
                });
            }
        } else if (suggestions instanceof SuggestionState.MentionSuggestions) {
            for (User user : ((SuggestionState.MentionSuggestions) suggestions).getUsers()) {
                // A user with an empty name shows its id instead, so id u1 shows as @u1.
                addRow("@" + (user.getName().isEmpty() ? user.getId() : user.getName())).setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onMentionClick(user);
                });
            }
        }
    }

    private TextView addRow(String text) {
        TextView row = new TextView(getContext());
        // 8 dp in pixels, e.g. 16 px at density 2.0; the sides get double, 32 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        row.setPadding(padding * 2, padding, padding * 2, padding);
        row.setText(text);
        addView(row);
        return row;
    }
}
