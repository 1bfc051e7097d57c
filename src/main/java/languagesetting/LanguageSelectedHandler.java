package languagesetting;

import io.re21.coach.ui.setting.language.LanguageSettingFragment;
import io.re21.coach.ui.splash.SplashActivity;
import io.re21.coach.vo.Re21Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import checks.ObjectChecks;

import locale.ThemeManager;

public final class LanguageSelectedHandler extends Lambda implements Function1<Re21Language, Unit> {
    public final LanguageSettingFragment fragment;

    public LanguageSelectedHandler(LanguageSettingFragment languageSettingFragment) {
        super(1);
        this.fragment = languageSettingFragment;
    }

    @Override
    public Unit invoke(Re21Language re21Language) {
        // The code is saved before the restart below, so the choice is stored before this activity
        // finishes.
        ObjectChecks.checkNotNullParameter(re21Language, "it");
        LanguageSettingFragment languageSettingFragment = this.fragment;
        languageSettingFragment.getViewModel().languageHelper.save(re21Language.getLanguageCode());
        // Applies the new language to the current context right away.
        ThemeManager.applyLanguage(ThemeManager.Companion.getInstance(), languageSettingFragment.requireContext(), re21Language.getLanguageCode(), null, null, 12);
        SplashActivity.Companion.start(SplashActivity.Companion, languageSettingFragment.requireContext(), true, false, 4);
        // Finishing this activity keeps Back from returning to a screen in the old language.
        languageSettingFragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
