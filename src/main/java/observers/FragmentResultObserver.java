package observers;

import androidx.lifecycle.Observer;

import app.events.SingleLiveEvent;

import io.re21.coach.api.models.ApiError;
import io.re21.coach.api.payloads.authenticaiton.RegisterPayload;
import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationFragment;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import io.re21.coach.vo.Status;

/**
 * The result of sending the verification form: an error puts the server's message on the view
 * model, and every result goes to the layout's loading row. kind is the index the action handler
 * passes (12); this observer has only that behaviour.
 */
public final class FragmentResultObserver implements Observer<Resource> {
    public final RalvaZaOrganizationFragment fragment;
    public final int kind;

    public FragmentResultObserver(RalvaZaOrganizationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource resource) {
        // A null resource is ignored completely, and the binding is not updated either.
        if (resource == null) {
            return;
        }
        if (resource.getStatus() == Status.ERROR) {
            SingleLiveEvent<String> errorMessage = fragment.getViewModel().errorMessage;
            ResourceError error = resource.getError();
            // A body error with no general message sets nothing.
            if (error instanceof ResourceError.IoBodyError) {
                RegisterPayload.RegisterError registerError = (RegisterPayload.RegisterError) ApiError.Companion
                        .parseRegisterError(((ResourceError.IoBodyError) error).getBody()).getError();
                if (registerError != null && registerError.getGeneral() != null) {
                    errorMessage.setValue(registerError.getGeneral());
                }
            } else {
                // Other errors always emit a message, an empty one when the error has none.
                String message = error != null ? error.getMessage() : null;
                errorMessage.setValue(message == null ? "" : message);
            }
        }
        fragment.getBinding().setResource(resource);
    }
}
