/*
 * Runs the PIN change the form asks for and turns each state of its result into UI. The binding
 * gets every resource, success shows a short message and leaves the screen, and errors land on the
 * fields or on the screen's message.
 */
package changepin

import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import app.events.Event
import app.validation.ValidationResult
import fragments.FragmentUtils
import io.re21.coach.R
import io.re21.coach.api.models.ApiError
import io.re21.coach.ui.setting.pin.ChangePinFragment
import io.re21.coach.vo.Resource
import io.re21.coach.vo.ResourceError
import io.re21.coach.vo.Status
import io.re21.coach.vo.User

/**
 * Changes the PIN when the form asks for it, and shows the outcome: on success a short message and
 * back to the settings, on failure the server's messages on the fields they belong to.
 */
class PinResultHandler(private val fragment: ChangePinFragment) : (ChangePinResult) -> Unit {

    override fun invoke(result: ChangePinResult) {
        when (result) {
            is ChangePinResult.ChangePinAction -> {
                FragmentUtils.hideKeyboard(fragment)
                // Each action starts a fresh observation tied to the view's lifecycle, so it stops
                // when the view is destroyed.
                fragment.viewModel.changePin(result.payload)
                    .observe(fragment.viewLifecycleOwner) { resource -> onResource(resource) }
            }
        }
    }

    /**
     * Loading and any other status only update the binding.
     */
    private fun onResource(resource: Resource<User>) {
        fragment.binding.setResource(resource)
        val viewModel = fragment.viewModel
        when (resource.status) {
            Status.SUCCESS -> {
                Toast.makeText(fragment.requireContext(), R.string.message_pin_changed, Toast.LENGTH_SHORT).show()
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            Status.ERROR -> {
                val error = resource.error
                // A body error is parsed into per-field messages. For example, a body with only a
                // password message sets newPinErrorSource alone and leaves the other fields as
                // they were. If the parsed error is null, nothing is shown.
                if (error is ResourceError.IoBodyError) {
                    ApiError.parseChangePasswordError(error.body).error?.let { fields ->
                        fields.currentPassword?.let { viewModel.currentPinErrorSource.value = Event(ValidationResult.ValidationMessage(it)) }
                        fields.password?.let { viewModel.newPinErrorSource.value = Event(ValidationResult.ValidationMessage(it)) }
                        fields.passwordConfirmation?.let { viewModel.confirmNewPinErrorSource.value = Event(ValidationResult.ValidationMessage(it)) }
                        fields.general?.let { viewModel.messages.value = it }
                    }
                } else {
                    // Any other error shows its message, or an empty string when the error or its
                    // message is null.
                    viewModel.messages.value = error?.message.orEmpty()
                }
            }
            else -> {}
        }
    }
}
