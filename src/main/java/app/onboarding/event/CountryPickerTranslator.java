/*
 * Answers the picker's three dialog text requests with fixed string resources looked up through
 * the stored LoginFragment. It ignores both the requested language and the default phrase the
 * picker passes in. Every lookup happens at the moment the picker asks, not at construction.
 */
package app.onboarding.event;

import kotlin.jvm.internal.Intrinsics;

import com.hbb20.CountryCodePicker;

import io.re21.coach.R;
import io.re21.coach.ui.authentication.login.LoginFragment;

/**
 * Supplies the country code picker dialog texts from the app's resources.
 */
public final class CountryPickerTranslator implements CountryCodePicker.CustomDialogTextProvider {

    /**
     * Used only for getResources(). The fragment must therefore be attached when the picker asks
     * for a text, because Fragment.getResources() throws on a detached fragment.
     */
    public final LoginFragment fragment;

    public CountryPickerTranslator(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getCCPDialogSearchHintText(CountryCodePicker.Language language, String defaultPhrase) {
        String string = this.fragment.getResources().getString(R.string.cpp_search_hint);
        // Kotlin's null-check intrinsic throws with this expression text if getString ever
        // returned null, so callers always receive a non-null string.
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.cpp_search_hint)");
        return string;
    }

    @Override
    public String getCCPDialogNoResultACK(CountryCodePicker.Language language, String defaultPhrase) {
        String string = this.fragment.getResources().getString(R.string.cpp_no_result);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.cpp_no_result)");
        return string;
    }

    @Override
    public String getCCPDialogTitle(CountryCodePicker.Language language, String defaultPhrase) {
        String string = this.fragment.getResources().getString(R.string.cpp_title);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.cpp_title)");
        return string;
    }
}
