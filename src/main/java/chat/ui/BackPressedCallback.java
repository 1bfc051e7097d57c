package chat.ui;

import androidx.activity.OnBackPressedCallback;

import mm.v;

public final class BackPressedCallback extends OnBackPressedCallback {

    public final xm.a_2<v> onBackPressedAction;

    public BackPressedCallback(xm.a_2<v> onBackPressedAction) {
        // Passing true enables the callback from creation, so it handles back presses right away.
        super(true);
        this.onBackPressedAction = onBackPressedAction;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBackPressedAction.invoke();
    }
}
