/*
 * Turns each registration result from the address screen into navigation or an error message. On
 * success it uses the activity-scoped view model, so every sign-up fragment under that activity
 * sees the same instance. On error it prefers the general message from the server's body over the
 * error's own message. Every status ends with the resource going to the binding. The kind field is
 * stored but not read.
 */
package app.observers;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.events.Event;
import io.re21.coach.R;
import io.re21.coach.api.models.ApiError;
import io.re21.coach.api.payloads.authenticaiton.RegisterPayload;
import io.re21.coach.ui.authentication.signup.SignupViewModel;
import io.re21.coach.ui.authentication.signup.account.address.SignupAddressFragment;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import io.re21.coach.vo.Status;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Observes the registration the sign-up address screen sends (the only kind, 9). Once the account
 * exists, the result goes to the sign-up's shared view model, where the welcome screen reads the
 * new user, and the welcome screen opens; a failure shows the server's message.
 */
public final class SignupResultObserver implements Observer<Resource<?>> {
    public final SignupAddressFragment fragment;
    public final int kind;

    public SignupResultObserver(SignupAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource<?> resource) {
        if (resource.getStatus() == Status.SUCCESS) {
            SignupViewModel signupViewModel = new ViewModelProvider(fragment.requireActivity()).get(SignupViewModel.class);
            // Wrapping the resource in an Event means the welcome screen handles it once, even if
            // it observes again later.
            signupViewModel.getEvents().setValue(new Event<>(resource));
            NavHostFragment.findNavController(fragment).navigate(R.id.action_signupAddressFragment_to_signupWelcomeFragment);
        } else if (resource.getStatus() == Status.ERROR) {
            ResourceError error = resource.getError();
            // Stays null when the body has no general message or there is no error object; in that
            // case no message is posted.
            String message = null;
            if (error instanceof ResourceError.IoBodyError) {
                RegisterPayload.RegisterError registerError = ApiError.Companion
                        .parseRegisterError(((ResourceError.IoBodyError) error).getBody()).getError();
                if (registerError != null) {
                    message = registerError.getGeneral();
                }
            } else if (error != null) {
                message = error.getMessage();
            }
            if (message != null) {
                fragment.getViewModel().getErrorEvent().setValue(message);
            }
        }
        // This runs for LOADING too, so the layout's progress follows the call.
        fragment.getBinding().setResource(resource);
    }
}
