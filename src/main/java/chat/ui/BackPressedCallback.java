/*
 * Back-press handler that is enabled from construction through super(true) and runs the supplied
 * function on each back press it receives.
 */
package chat.ui;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

public final class BackPressedCallback extends OnBackPressedCallback {

    public final kotlin.jvm.functions.Function0<Unit> onBackPressedAction;

    public BackPressedCallback(kotlin.jvm.functions.Function0<Unit> onBackPressedAction) {
        super(true);
        this.onBackPressedAction = onBackPressedAction;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBackPressedAction.invoke();
    }
}
