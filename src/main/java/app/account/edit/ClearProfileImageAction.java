/*
 * Callback with no arguments that removes the edit-account screen's profile image by setting the
 * view model's image to null. EditAccountActionHandler passes it to the image picker dialog along
 * with the gallery and camera actions.
 */
package app.account.edit;

import io.re21.coach.ui.user.account.edit.EditAccountFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ClearProfileImageAction extends Lambda implements Function0 {
    public final EditAccountFragment fragment;

    public ClearProfileImageAction(EditAccountFragment editAccountFragment) {
        super(0);
        this.fragment = editAccountFragment;
    }

    @Override // functions.Function0
    public Object invoke() {
        this.fragment.getViewModel().setImage(null);
        return Unit.INSTANCE;
    }
}
