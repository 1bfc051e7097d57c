/*
 * Applies a language picked on the settings screen. It saves the language code through the view
 * model's language helper and sets the locale on the fragment's context. It then starts
 * SplashActivity with the flags true and false and finishes the current activity.
 */
package languagesetting;

import io.re21.coach.ui.setting.language.LanguageSettingFragment;
import io.re21.coach.ui.splash.SplashActivity;
import io.re21.coach.vo.Re21Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleManager;

public final class LanguageSelectedHandler extends Lambda<Unit> implements Function1<Re21Language, Unit> {
    public final LanguageSettingFragment fragment;

    public LanguageSelectedHandler(LanguageSettingFragment languageSettingFragment) {
        super(1);
        this.fragment = languageSettingFragment;
    }

    @Override
    public Unit invoke(Re21Language re21Language) {
        Intrinsics.checkNotNullParameter(re21Language, "it");
        LanguageSettingFragment languageSettingFragment = this.fragment;
        // The code is saved before the locale change and the activity switch, so it is already
        // stored when the new activity starts.
        languageSettingFragment.getViewModel().languageHelper.save(re21Language.getLanguageCode());
        LocaleManager.getInstance().setLocale(languageSettingFragment.requireContext(), re21Language.getLanguageCode());
        SplashActivity.Companion.start(languageSettingFragment.requireContext(), true, false);
        languageSettingFragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
