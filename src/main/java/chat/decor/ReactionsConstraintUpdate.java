/*
 * A one-argument callback that receives a constraint set and edits it by view id, so both views
 * must have ids in the constrained layout. It returns Unit and keeps no state between calls.
 */
package chat.decor;

import android.view.View;

import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Clears the start and end constraints of the reactions view and its anchor view.
 */
public final class ReactionsConstraintUpdate extends Lambda implements Function1 {

    public final ViewReactionsView reactionsView;

    public final View anchorView;

    @Override
    public Object invoke(Object o) {
        // Passing any other type throws ClassCastException.
        androidx.constraintlayout.widget.b_2 constraintSet = (androidx.constraintlayout.widget.b_2) o;
        constraintSet.c(reactionsView.getId(), 6);
        constraintSet.c(reactionsView.getId(), 7);
        constraintSet.c(anchorView.getId(), 6);
        constraintSet.c(anchorView.getId(), 7);
        return Unit.INSTANCE;
    }

    public ReactionsConstraintUpdate(ViewReactionsView reactionsView, View anchorView) {
        // An arity of 1 matches the single constraint-set argument.
        super(1);
        this.reactionsView = reactionsView;
        this.anchorView = anchorView;
    }
}
