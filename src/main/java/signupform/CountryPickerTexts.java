/*
 * Supplies the country code picker dialog's search hint, no-result message and title from app
 * string resources, looked up through the signup fragment on each call; the language and default
 * text arguments are ignored.
 */
package signupform;

import com.hbb20.CountryCodePicker;

import io.re21.coach.R;
import io.re21.coach.ui.authentication.signup.form.SignupFormFragment;

public final class CountryPickerTexts implements CountryCodePicker.CustomDialogTextProvider {
    public final SignupFormFragment fragment;

    public CountryPickerTexts(SignupFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getCCPDialogSearchHintText(CountryCodePicker.Language language, String defaultText) {
        // The fragment must be attached when the dialog asks, as getResources needs its host.
        return fragment.getResources().getString(R.string.cpp_search_hint);
    }

    @Override
    public String getCCPDialogNoResultACK(CountryCodePicker.Language language, String defaultText) {
        return fragment.getResources().getString(R.string.cpp_no_result);
    }

    @Override
    public String getCCPDialogTitle(CountryCodePicker.Language language, String defaultText) {
        return fragment.getResources().getString(R.string.cpp_title);
    }
}
