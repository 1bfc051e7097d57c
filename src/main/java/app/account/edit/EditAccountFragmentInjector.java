/*
 * Target type that the Hilt component is cast to. EditAccountFragmentBase calls inject on the
 * fragment's first attach.
 */
package app.account.edit;

import io.re21.coach.ui.user.account.edit.EditAccountFragment;

public interface EditAccountFragmentInjector {
    void inject(EditAccountFragment editAccountFragment);
}
