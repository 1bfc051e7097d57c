package auth.forgotpassword;

import com.hbb20.CountryCodePicker;

import io.re21.coach.R;
import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordFragment;

/**
 * Provides customized text for the CountryCodePicker view.
 * It is used to set custom text for various parts of the CountryCodePicker,
 * such as the search hint, the title, and the message when no results are found.
 */
public final class CountryPickerTextProvider implements CountryCodePicker.CustomDialogTextProvider {

    public final ForgetPasswordFragment fragment;

    /**
     * Constructor for CountryPickerTextProvider.
     *
     * @param fragment The ForgetPasswordFragment that this provider is associated with.
     */
    public CountryPickerTextProvider(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the custom hint for the search box.
     *
     * @return The custom hint for the search box.
     */
    @Override
    public String getCCPDialogSearchHintText(CountryCodePicker.Language language, String defaultText) {
        // The same hint is returned for every language.
        String string = fragment.getResources().getString(R.string.cpp_search_hint);
        return string;
    }

    /**
     * Returns the custom message when no results are found.
     *
     * @return The custom message when no results are found.
     */
    @Override
    public String getCCPDialogNoResultACK(CountryCodePicker.Language language, String defaultText) {
        // The same no-results message is returned for every language.
        String string = fragment.getResources().getString(R.string.cpp_no_result);
        return string;
    }

    /**
     * Returns the custom title for the CountryCodePicker.
     *
     * @return The custom title for the CountryCodePicker.
     */
    @Override
    public String getCCPDialogTitle(CountryCodePicker.Language language, String defaultText) {
        // The same title is returned for every language.
        String string = fragment.getResources().getString(R.string.cpp_title);
        return string;
    }
}
