/*
 * Popup that shows command or mention suggestions above an anchor view. showSuggestions passes the
 * state to the content view, shows or moves the popup when the state has at least one command or
 * user, and otherwise dismisses it. Dismissing also resets the content to no suggestions.
 */
package ui.suggestions.popup;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import chat.suggestions.SuggestionState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import suggestionsview.SuggestionsContentView;
import suggestionsview.SuggestionsTarget;

public final class SuggestionsPopup extends PopupWindow implements SuggestionsTarget {

    public final View anchor;
    public final SuggestionsContentView content;

    public SuggestionsPopup(SuggestionsContentView content, View anchor, PopupWindow.OnDismissListener onDismissListener) {
        super(content,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.content = content;
        this.anchor = anchor;

        setOutsideTouchable(true);
        setOnDismissListener(onDismissListener);
        setInputMethodMode(INPUT_METHOD_NEEDED);
    }

    @Override
    public boolean isEditing() {
        return content.isEditing();
    }

    @Override
    public void showSuggestions(SuggestionState suggestions) {
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        content.setSuggestions(suggestions);

        boolean visible = false;

        if (suggestions instanceof SuggestionState.CommandSuggestions) {
            visible = !((SuggestionState.CommandSuggestions) suggestions).getCommands().isEmpty();
        } else if (suggestions instanceof SuggestionState.MentionSuggestions) {
            visible = !((SuggestionState.MentionSuggestions) suggestions).getUsers().isEmpty() ;
        } else if (suggestions instanceof SuggestionState.NoSuggestions) {
            // nothing to show
        } else {
            // Any other state subtype is an unhandled case and throws.
            throw new NoWhenBranchMatchedException();
        }

        if (visible) {
            // Measures at exactly the full screen width with unbounded height, so the content
            // reports its natural height before the popup is placed.
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    ,View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            int height = content.getMeasuredHeight();
            // A negative y offset lifts the popup above the anchor. For example, with 300px
            // content and a 48px anchor, the popup is moved up 348px from the anchor's bottom, so
            // its bottom lines up with the anchor's top.
            int popupHeight = height + anchor.getHeight();
            if (!isShowing()) {
                showAsDropDown(anchor, 0, -popupHeight);
            } else {
                // Already showing, so it only moves to the new offset; -1 for width and height
                // keeps the current size.
                update(anchor, 0, -popupHeight, -1, -1);
            }

        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the content after every dismissal, including one triggered by showSuggestions, so
        // no stale list remains.
        content.setSuggestions(SuggestionState.NoSuggestions.INSTANCE);
    }
}
