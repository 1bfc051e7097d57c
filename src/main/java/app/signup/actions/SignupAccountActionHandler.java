/*
 * Routes the account screen's actions. A date-of-birth request opens a calendar picker that allows
 * only dates at least thirteen years before today in UTC, preselected with the given date if there
 * is one, and DobPickerSelectionListener writes the confirmed choice back. The default action
 * hides the keyboard, combines the screen's navigation arguments with the view model's values, and
 * navigates to the address step with an ActionSignupAccountToSignupAddress. Any other action type
 * does nothing, and every path returns Unit.
 */
package app.signup.actions;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import fragments.FragmentUtils;

import io.re21.coach.R;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrc;
import io.re21.coach.ui.authentication.signup.account.SignupAccountFragment;
import io.re21.coach.ui.common.model.UiJobTitle;
import io.re21.coach.ui.common.model.UiOrganization;
import io.re21.coach.vo.Image;
import io.re21.coach.vo.Re21Gender;
import io.re21.coach.vo.workaround.LocalDateWrapper;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import java.util.Calendar;
import java.util.Objects;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;



import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignupAccountActionHandler extends Lambda implements Function1 {
    public final SignupAccountFragment fragment;

    @Override
    public Object invoke(Object obj) {
        AccountAction action = (AccountAction) obj;
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof AccountAction.OnSelectDobAction) {
            SignupAccountFragment signupAccountFragment = this.fragment;
            LocalDate localDate = ((AccountAction.OnSelectDobAction) action).getSelectedDate();
            Objects.requireNonNull(signupAccountFragment);
            // The picker works in UTC milliseconds, so today is taken on that same basis.
            long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
            // Thirteen years before today
            Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            instance.setTimeInMillis(timeInMillis);
            // Field 1 is Calendar.YEAR: only the year drops by 13, while month, day and time of
            // day carry over from today.
            instance.set(1, instance.get(1) - 13);
            long thirteenYearsAgo = instance.getTimeInMillis();
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            // setEnd stops the calendar from paging past that month, and the validator disables
            // days later than the bound, so the picker cannot return an age under thirteen.
            constraintsBuilder.setEnd(thirteenYearsAgo);
            constraintsBuilder.setValidator(DateValidatorPointBackward.before(thirteenYearsAgo));
            CalendarConstraints constraints = constraintsBuilder.build();
            MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
            pickerBuilder.setTitleText(signupAccountFragment.getResources().getString(R.string.hint_account_dob));
            pickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
            pickerBuilder.setCalendarConstraints(constraints);
            if (localDate != null) {
                LocalDateTime atStartOfDay = localDate.atStartOfDay();
                Instant instant;
                Long selection = null;
                // The existing birth date becomes midnight UTC epoch milliseconds, matching the
                // UTC basis of the picker's selection. If no instant can be made, the selection
                // stays null.
                if (!(atStartOfDay == null || (instant = atStartOfDay.toInstant(ZoneOffset.UTC)) == null)) {
                    selection = Long.valueOf(instant.toEpochMilli());
                }
                pickerBuilder.setSelection(selection);
            }
            MaterialDatePicker<Long> picker = pickerBuilder.build();
            DobPickerSelectionListener dobPickerSelectionListener = new DobPickerSelectionListener(signupAccountFragment);
            picker.addOnPositiveButtonClickListener(dobPickerSelectionListener);
            // Shown in the child fragment manager under the tag "date-picker", and tied to this
            // fragment's lifecycle.
            picker.show(signupAccountFragment.getChildFragmentManager(), "date-picker");
        } else if (action instanceof AccountAction.DefaultAction) {
            SignupAccountFragment signupAccountFragment = this.fragment;
            Objects.requireNonNull(signupAccountFragment);
            // Hides the keyboard before leaving the screen.
            FragmentUtils.hideSoftInput(signupAccountFragment);
            androidx.navigation.NavController navController = NavHostFragment.findNavController(signupAccountFragment);
            // The four credential strings come from this screen's navigation arguments, not from
            // the view model. They are forwarded unchanged.
            String username = signupAccountFragment.getNavArgs().username;
            String phone = signupAccountFragment.getNavArgs().phone;
            String password = signupAccountFragment.getNavArgs().password;
            String confirmPassword = signupAccountFragment.getNavArgs().confirmPassword;
            // The profile image is read without a null check, because the next screen accepts an
            // absent profile.
            Object profileValue = signupAccountFragment.getViewModel().profileImage.getValue();
            Image image = (Image) profileValue;
            Object genderValue = signupAccountFragment.getViewModel().gender.getValue();
            // Each checkNotNull throws if its value is unset. The default action therefore
            // requires gender, birth date, NRC, organization and job title to be filled before it
            // runs.
            Intrinsics.checkNotNull(genderValue);
            Re21Gender gender = (Re21Gender) genderValue;
            Object birthDateValue = signupAccountFragment.getViewModel().birthDate.getValue();
            Intrinsics.checkNotNull(birthDateValue);
            LocalDateWrapper localDateWrapper = new LocalDateWrapper((LocalDate) birthDateValue);
            Object nrcValue = signupAccountFragment.getViewModel().nrc.getValue();
            Intrinsics.checkNotNull(nrcValue);
            UiNrc uiNrc = (UiNrc) nrcValue;
            Object organizationValue = signupAccountFragment.getViewModel().organization.getValue();
            Intrinsics.checkNotNull(organizationValue);
            UiOrganization uiOrganization = (UiOrganization) organizationValue;
            Object organizationNameValue = signupAccountFragment.getViewModel().organization.getValue();
            Intrinsics.checkNotNull(organizationNameValue);
            // customOrganization is the text of the selected organization's name, read again from
            // the same value, not from separate input.
            String customOrganization = util.TextResourcesKt.toText(((UiOrganization) organizationNameValue).getName());
            Object jobTitleValue = signupAccountFragment.getViewModel().jobTitle.getValue();
            Intrinsics.checkNotNull(jobTitleValue);
            UiJobTitle uiJobTitle = (UiJobTitle) jobTitleValue;
            Object jobTitleNameValue = signupAccountFragment.getViewModel().jobTitle.getValue();
            Intrinsics.checkNotNull(jobTitleNameValue);
            // Job title follows the same pattern: customJobTitle is the text of the selected job
            // title's name.
            String customJobTitle = util.TextResourcesKt.toText(((UiJobTitle) jobTitleNameValue).getName());
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(password, "password");
            Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
            Intrinsics.checkNotNullParameter(customOrganization, "customOrganization");
            Intrinsics.checkNotNullParameter(customJobTitle, "customJobTitle");
            // The NavController follows the action's id and receives the Bundle from its
            // getArguments.
            navController.navigate(new ActionSignupAccountToSignupAddress(username, phone, password, confirmPassword, gender, localDateWrapper, uiNrc, uiOrganization, customOrganization, uiJobTitle, customJobTitle, image));
        }
        return Unit.INSTANCE;
    }

    public SignupAccountActionHandler(SignupAccountFragment signupAccountFragment) {
        super(1);
        this.fragment = signupAccountFragment;
    }
}
