package common;

import io.re21.coach.R;

/**
 * The attribute arrays the chat views read their styles from.
 */
public final class Styleables {
    public static final int[] viewReactionsView = R.styleable.ViewReactionsView;

    private Styleables() {
    }
}
