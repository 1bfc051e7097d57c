/*
 * Shows the PIN step of login. The phone number from the navigation arguments is stored on a
 * fragment-scoped LoginPinViewModel, which is then bound into the layout. Navigation events go
 * through SingleEventObserver to LoginPinActionHandler, and the validation-state stream and the
 * PIN input layout are both passed to the base class's observeError.
 */
package io.re21.coach.ui.authentication.login.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import delegates.autoCleared
import app.events.Event
import app.events.SingleEventObserver
import app.databinding.LoginPinBinding as LoginPinFragmentBinding
import io.re21.coach.ui.widgets.Re21TextInputLayout
import app.login.pin.LoginPinActionHandler
import loginpin.LoginPinArgs
import app.login.pin.LoginPinBaseFragment
import app.validation.ValidationResult
import com.google.firebase.analytics.FirebaseAnalytics

class LoginPinFragment : LoginPinBaseFragment() {

    var binding: LoginPinFragmentBinding by autoCleared()
    val viewModel: LoginPinViewModel by viewModels()
    val args: LoginPinArgs by navArgs()

    override val usesSharedViewModel = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LoginPinFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val phone: String = args.phone
        // The phone is set again on every view creation and before the layout is bound, so it is
        // already in place when the user submits a PIN.
        viewModel.phone = phone

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and a recreated view does not stack a second one.
        viewModel.navigation.observe(
            viewLifecycleOwner,
            SingleEventObserver(LoginPinActionHandler(this))
        )

        val state: LiveData<Event<ValidationResult>> = viewModel.state
        val inputLayout: Re21TextInputLayout = binding.loginPinTextInputLayout

        observeError(state, inputLayout)
    }

    /** Where a successful login is logged. */
    val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(requireContext())
}
