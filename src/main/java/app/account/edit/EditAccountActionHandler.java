/*
 * Handles each action from the edit-account screen by its concrete type. A date action opens a
 * birth-date picker limited to days at least 13 years ago, and EditAccountDateListener receives
 * the choice. A save action starts a profile update and observes its result with
 * EditAccountStateObserver kind 0. An avatar action opens a dialog that offers the gallery, camera
 * and clear actions. Actions of any other type are ignored, and every call returns Unit.
 */
package app.account.edit;

import repository2.UserRepository;
import repository2.UpdateUserProfileResource;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import app.di.AppExecutors;

import widgets.ImagePickerDialog;

import io.re21.coach.R;
import io.re21.coach.api.payloads.user.UpdateUserProfilePayload;
import io.re21.coach.ui.user.account.edit.EditAccountFragment;
import io.re21.coach.ui.user.account.edit.EditAccountViewModel;
import io.re21.coach.vo.Image;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.reflect.KProperty;

import app.logging.FragmentUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class EditAccountActionHandler extends Lambda implements Function1 {
    public final EditAccountFragment fragment;

    public EditAccountActionHandler(EditAccountFragment editAccountFragment) {
        super(1);
        this.fragment = editAccountFragment;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        EditAccountAction editAccountAction2 = (EditAccountAction) obj;
        Intrinsics.checkNotNullParameter(editAccountAction2, "action");
        if (editAccountAction2 instanceof EditAccountAction.DateChangedAction) {
            EditAccountFragment editAccountFragment = this.fragment;
            LocalDate localDate = ((EditAccountAction.DateChangedAction) editAccountAction2).date;
            KProperty<Object>[] kPropertyArr = EditAccountFragment.delegatedProperties;
            Objects.requireNonNull(editAccountFragment);
            // The picker works in UTC-midnight milliseconds, so the cutoff is computed on a UTC
            // calendar; a local zone could shift the cutoff by a day near midnight.
            long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Calendar instance = Calendar.getInstance(timeZone);
            instance.setTimeInMillis(timeInMillis);
            // Latest selectable birth date: 13 years before today.
            instance.set(1, instance.get(1) - 13);
            // Because field 1 is Calendar.YEAR, this is today's month and day 13 years back. Leap
            // days are handled by Calendar, so 29 February rolls to a valid day.
            long timeInMillis2 = instance.getTimeInMillis();
            LocalDateTime atStartOfDay;
            Instant instant;
            long selection;
            // A saved birth date becomes its UTC start of day in epoch millis, which matches the
            // picker's own day encoding. With no saved date, the picker opens on the cutoff day
            // itself.
            if (localDate != null && (atStartOfDay = localDate.atStartOfDay()) != null
                    && (instant = atStartOfDay.toInstant(ZoneOffset.UTC)) != null) {
                selection = instant.toEpochMilli();
            } else {
                selection = timeInMillis2;
            }
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            // setEnd stops the calendar paging past the cutoff month, and the validator disables
            // days after the cutoff inside that month.
            constraintsBuilder.setEnd(timeInMillis2);
            constraintsBuilder.setValidator(DateValidatorPointBackward.before(timeInMillis2));
            CalendarConstraints constraints = constraintsBuilder.build();
            MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
            pickerBuilder.setTitleText(editAccountFragment.getResources().getString(R.string.hint_account_dob));
            pickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
            pickerBuilder.setCalendarConstraints(constraints);
            pickerBuilder.setSelection(selection);
            MaterialDatePicker<Long> picker = pickerBuilder.build();
            // A new listener and picker are created on every date action. Confirming the dialog
            // writes the selected millis into the date-of-birth input.
            picker.addOnPositiveButtonClickListener(new EditAccountDateListener(editAccountFragment));
            // Showing the picker on the child fragment manager ties the dialog's lifetime to this
            // fragment.
            picker.show(editAccountFragment.getChildFragmentManager(), "date-picker");
        } else if (editAccountAction2 instanceof EditAccountAction.SaveProfileAction) {
            EditAccountFragment editAccountFragment2 = this.fragment;
            UpdateUserProfilePayload updateUserProfilePayload = ((EditAccountAction.SaveProfileAction) editAccountAction2).payload;
            KProperty<Object>[] kPropertyArr2 = EditAccountFragment.delegatedProperties;
            Objects.requireNonNull(editAccountFragment2);
            // The keyboard is hidden first so that it does not cover the loading or error state
            // that the binding shows next.
            FragmentUtils.hideKeyboard(editAccountFragment2);
            EditAccountViewModel viewModel = editAccountFragment2.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(updateUserProfilePayload, "payload");
            UserRepository userRepository = viewModel.userRepository;
            Objects.requireNonNull(userRepository);
            AppExecutors appExecutors = userRepository.appExecutors;
            // Each save builds a new resource from the repository and its executors. Saving twice
            // therefore creates two observed results.
            UpdateUserProfileResource updateUserProfileResource = new UpdateUserProfileResource(userRepository, updateUserProfilePayload, appExecutors);
            // Observing with the view lifecycle owner stops delivery once the fragment's view is
            // destroyed. This avoids navigation or binding calls on a dead view.
            updateUserProfileResource.result.observe(editAccountFragment2.getViewLifecycleOwner(), new EditAccountStateObserver(editAccountFragment2, 0));
        } else if (editAccountAction2 instanceof EditAccountAction.AvatarChangedAction) {
            EditAccountFragment editAccountFragment3 = this.fragment;
            Image image = ((EditAccountAction.AvatarChangedAction) editAccountAction2).image;
            KProperty<Object>[] kPropertyArr3 = EditAccountFragment.delegatedProperties;
            OpenGalleryAction openGalleryAction = new OpenGalleryAction(editAccountFragment3);
            OpenCameraAction openCameraAction = new OpenCameraAction(editAccountFragment3);
            ClearProfileImageAction clearProfileImageAction = new ClearProfileImageAction(editAccountFragment3);
            // The image is used only to tell whether one is currently set. That flag is the
            // dialog's last argument.
            boolean hasImage = image != null;
            ImagePickerDialog imagePickerDialog = new ImagePickerDialog(editAccountFragment3.requireContext(), openGalleryAction, openCameraAction, clearProfileImageAction, hasImage);
            imagePickerDialog.show();
        }
        return Unit.INSTANCE;
    }
}
