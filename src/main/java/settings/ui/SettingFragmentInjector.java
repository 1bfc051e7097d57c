/*
 * Injection entry point; InjectableFragment.inject casts its component to this type.
 */
package settings.ui;

import io.re21.coach.ui.setting.SettingFragment;

public interface SettingFragmentInjector {
    void inject(SettingFragment fragment);
}
