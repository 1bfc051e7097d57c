package io.re21.coach.ui.authentication.signup.account.address

import app.actions.HiltSignupAddressFragment
import app.actions.SignupAddressActionHandler
import app.actions.SignupAddressFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import delegates.autoCleared
import app.events.SingleEventObserver
import app.databinding.SignupAddressBinding as SignupAddressFragmentBinding

class SignupAddressFragment : HiltSignupAddressFragment() {

    val viewModel: SignupAddressViewModel by viewModels()

    /** automatically cleared binding */
    var binding by autoCleared<SignupAddressFragmentBinding>()

    val args: SignupAddressFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself;
        // autoCleared drops the binding when the view is destroyed.
        binding = SignupAddressFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Allow binding and observing live data after view is created
     * @param view: root view of the fragment
     * @param savedInstanceState: previous saved state if any
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Bound LiveData follows the view's lifecycle rather than the fragment's, so updates stop
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        /** observe address action events */
        this.viewModel.address.observe(viewLifecycleOwner, SingleEventObserver(SignupAddressActionHandler(this)))

        /** observe form validation error */
        observeError(this.viewModel.stateOptions, binding.stateDropdownInputLayout)
        /** observe form validation error */
        observeError(this.viewModel.townshipOptions, binding.townshipDropdownInputLayout)

        /** update the dropdown lists when the states and townships are loaded */
        this.viewModel.stateList.observe(viewLifecycleOwner, Observer {
            // Runs on every emission of the resource, so the dropdown is refreshed again as the
            // load moves on.
            this.binding.stateDropdownInputLayout.autoCompleteList(it)
        })
        this.viewModel.townshipList.observe(viewLifecycleOwner, Observer {
            this.binding.townshipDropdownInputLayout.autoCompleteList(it)
        })
    }

    /**
     * Reached during signup, before any account is signed in.
     */
    override fun requiresAuthentication(): Boolean = false
}
