/*
 * Runs the account step of signup. It inflates the binding, fills the view model from the
 * navigation arguments, and connects an image picker and an NRC picker dialog. It then observes
 * the view model's genders, navigation events and per-field error streams. The binding must be
 * assigned in onCreateView before onViewCreated reads it. The lazy picker observer is first
 * created when onViewCreated adds it to the lifecycle.
 */
package io.re21.coach.ui.authentication.signup.account

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.events.SingleEventObserver
import extensions.autoClearedValue
import app.databinding.SignupAccountBinding2 as SignupAccountFragmentBinding
import io.re21.coach.ui.widgets.imageinput.ImagePickerLifecycleObserver
import io.re21.coach.vo.Image
import io.re21.coach.vo.Re21Gender
import app.signup.actions.HiltSignupAccountFragment
import app.signup.actions.SignupAccountActionHandler
import app.signup.actions.SignupAccountFragmentArgs
import app.signup.actions.AccountAction
import app.signup.actions.NrcResultHandler
import app.cyletia.jobs.CyleTiaDialogFragment
import androidx.fragment.app.setFragmentResultListener

class SignupAccountFragment : HiltSignupAccountFragment() {

    override fun usesSharedViewModel(): Boolean = false

    /**
     * Assigned in onCreateView and read in onViewCreated and by every observer, so it has to be
     * set before any of them run.
     */
    var binding by autoClearedValue<SignupAccountFragmentBinding>()
    val viewModel: SignupAccountViewModel by viewModels()
    val navArgs: SignupAccountFragmentArgs by navArgs()

    /**
     * Only a chosen image reaches the view model. Errors and cancellation do nothing, so any
     * earlier profile image stays as it was.
     */
    private val imagePickerCallback = object :
        ImagePickerLifecycleObserver.ImageResultListener {
        override fun onImageSelected(uri: Uri) {
            val image = Image.fromUri(uri)
            viewModel.setProfileImage(image)
        }
        override fun onImageError(error: String) {

        }
        override fun onCancelled() {

        }
    }

    /**
     * Built on first access, so the lifecycle registration and the pickImage calls share one
     * instance. Because it calls requireActivity, that first access must happen while the fragment
     * is attached.
     */
    private val imagePickerObserver = lazy {
        ImagePickerLifecycleObserver(
            "signup-profile-image", this,
            requireActivity().activityResultRegistry, imagePickerCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val dataBinding = SignupAccountFragmentBinding.inflate(inflater, container, false)

        dataBinding.apply {
            submitButton.setOnClickListener {
                imagePickerObserver.value.pickImage()
            }
        }

        // Stored before returning so that onViewCreated can read it.
        binding = dataBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives data-binding expressions the view model and the view lifecycle, so bound LiveData
        // updates the views only while the view exists.
        binding.apply {
            viewModel = this@SignupAccountFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        navArgs.apply {
            val args = this
            viewModel.apply {
                // Writes only when the value differs, so recreating the view with the same
                // arguments emits nothing new to observers.
                if (username.value == null || username.value != args.username) {
                    username.value = args.username
                }
                // Adds a leading plus when it is missing: "123" becomes "+123", and "+123" stays
                // as it is.
                val normalizedPhone = if (!phone.startsWith("+")) "+$phone" else phone
                if (phoneNumber.value == null || phoneNumber.value != normalizedPhone) {
                    phoneNumber.value = normalizedPhone
                }
                // The profile argument is optional. setProfileImage also ignores an image equal to
                // the one already held.
                profile?.let {
                    setProfileImage(it)
                }
            }
        }

        // The NRC is picked in the NRC picker, whose result comes back under "keys.nrc".
        binding.nrcInput.setOnClickListener {
            // Registers the listener again on each click. That replaces the earlier listener for
            // "keys.nrc" rather than adding a second one.
            setFragmentResultListener("keys.nrc") { key, bundle -> NrcResultHandler(this).invoke(key, bundle) }
            CyleTiaDialogFragment().show(parentFragmentManager, "nrc-picker")
        }

        // This access creates the picker observer and ties it to the fragment's lifecycle before
        // the submit button can use it.
        lifecycle.addObserver(imagePickerObserver.value)

        // Observers
        viewModel.apply {
            // Genders
            genders.observe(viewLifecycleOwner) {
                // Each dropdown item is cast back to Re21Gender? when the layout needs the typed
                // value.
                binding.genderDropdownInputLayout.populateData(it.data) { item ->
                    item as Re21Gender?
                }
            }

            // SingleEventObserver lets each navigation Event reach the handler only once. The
            // handler is cast to a function of AccountAction.
            navigationEventsLive.observe(viewLifecycleOwner, SingleEventObserver(
                SignupAccountActionHandler(this@SignupAccountFragment) as (AccountAction) -> Unit
            ))

            // Each error stream is bound to the input layout of its own field.
            nameErrorsLive.observeError(binding.nameTextInputLayout)
            genderErrorsLive.observeError(binding.genderDropdownInputLayout)
            birthDateErrorsLive.observeError(binding.dateInputLayout)
            nrcErrorsLive.observeError(binding.nrcInputLayout)
            phoneErrorsLive.observeError(binding.phoneTextInputLayout)
        }
    }

}
