/*
 * Injection entry for the language settings fragment, called from HiltLanguageSettingBase.
 */
package languagesetting;

import io.re21.coach.ui.setting.language.LanguageSettingFragment;

public interface LanguageSettingInjector {
    void inject(LanguageSettingFragment languageSettingFragment);
}
