/*
 * SupportFragmentBase casts its Hilt component to this to inject SupportFragment.
 */
package support;

import io.re21.coach.ui.support.SupportFragment;

public interface SupportFragmentInjector {

    void injectSupportFragment(SupportFragment supportFragment);
}
