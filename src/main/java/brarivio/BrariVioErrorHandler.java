/*
 * Shows a short toast for a failed validation result on the signup photo screen. An Invalid result
 * carries a string resource id, which is resolved through the fragment's context. A
 * ValidationMessage carries ready text. Any other result shows nothing.
 */
package brarivio;

import android.widget.Toast;

import io.re21.coach.ui.authentication.signup.account.photo.SignupAccountPhotoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.validation.ValidationResult;

public final class BrariVioErrorHandler extends Lambda<Unit> implements Function1<ValidationResult, Unit> {
    public final SignupAccountPhotoFragment fragment;

    public BrariVioErrorHandler(SignupAccountPhotoFragment signupAccountPhotoFragment) {
        super(1);
        this.fragment = signupAccountPhotoFragment;
    }

    @Override
    public Unit invoke(ValidationResult validationResult) {
        Intrinsics.checkNotNullParameter(validationResult, "error");
        if (validationResult instanceof ValidationResult.Invalid) {
            // Duration 0 is Toast.LENGTH_SHORT. requireContext throws if the fragment is no longer
            // attached.
            Toast.makeText(this.fragment.requireContext(), this.fragment.requireContext().getString(((ValidationResult.Invalid) validationResult).messageResId), 0).show();
        } else if (validationResult instanceof ValidationResult.ValidationMessage) {
            Toast.makeText(this.fragment.requireContext(), ((ValidationResult.ValidationMessage) validationResult).message, 0).show();
        }
        return Unit.INSTANCE;
    }
}
