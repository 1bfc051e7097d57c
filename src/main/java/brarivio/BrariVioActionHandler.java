/*
 * Handles PhotoEvents from the signup photo screen as a one-argument Kotlin function that returns
 * Unit. A PhotoAction event opens the fragment's image picker. A PhotoSelected event navigates
 * onward to the account step, carrying the four string arguments the fragment received plus the
 * profile image currently held in its view model. Any other event is ignored and still returns
 * Unit.
 */
package brarivio;

import io.re21.coach.ui.authentication.signup.account.photo.SignupAccountPhotoFragment;
import io.re21.coach.ui.widgets.imageinput.ImagePickerLifecycleObserver;
import io.re21.coach.vo.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

public final class BrariVioActionHandler extends Lambda<Unit> implements Function1<PhotoEvents, Unit> {
    public final SignupAccountPhotoFragment fragment;

    public BrariVioActionHandler(SignupAccountPhotoFragment signupAccountPhotoFragment) {
        super(1);
        this.fragment = signupAccountPhotoFragment;
    }

    @Override
    public Unit invoke(PhotoEvents photoEvents) {
        // Throws at once if the event is null, which matches the non-null Kotlin parameter type.
        Intrinsics.checkNotNullParameter(photoEvents, "action");
        if (photoEvents instanceof PhotoEvents.PhotoAction) {
            this.fragment.getImagePicker().launchPicker();
        } else if (photoEvents instanceof PhotoEvents.PhotoSelected) {
            SignupAccountPhotoFragment signupAccountPhotoFragment = this.fragment;
            NavController findNavController = NavHostFragment.findNavController(signupAccountPhotoFragment);
            String str = signupAccountPhotoFragment.getArgs().username;
            String str2 = signupAccountPhotoFragment.getArgs().phone;
            String str3 = signupAccountPhotoFragment.getArgs().password;
            String str4 = signupAccountPhotoFragment.getArgs().confirmPassword;
            // The image is read at the moment of navigation, so a later change in the view model
            // is not carried along.
            Image value = signupAccountPhotoFragment.getViewModel().profileImage.getValue();
            // Each argument must be non-null. A null one throws here, naming the field, before any
            // navigation happens.
            Intrinsics.checkNotNullParameter(str, "username");
            Intrinsics.checkNotNullParameter(str2, "phone");
            Intrinsics.checkNotNullParameter(str3, "password");
            Intrinsics.checkNotNullParameter(str4, "confirmPassword");
            findNavController.navigate(new ToSignupAccountAction(str, str2, str3, str4, value));
        }
        return Unit.INSTANCE;
    }
}
