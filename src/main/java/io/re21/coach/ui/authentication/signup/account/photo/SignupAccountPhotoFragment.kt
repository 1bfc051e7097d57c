package io.re21.coach.ui.authentication.signup.account.photo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import delegates.autoCleared
import app.events.SingleEventObserver
import app.databinding.SignupAccountPhotoBinding as SignupAccountPhotoFragmentBinding
import io.re21.coach.ui.widgets.imageinput.ImagePickerLifecycleObserver
import io.re21.coach.vo.Image
import brarivio.HiltBrariVioBase
import brarivio.BrariVioActionHandler
import brarivio.BrariVioErrorHandler
import brarivio.BrariVioFragmentArgs

class SignupAccountPhotoFragment : HiltBrariVioBase() {

    val viewModel: SignupAccountPhotoViewModel by viewModels()

    var binding by autoCleared<SignupAccountPhotoFragmentBinding>()

    val args: BrariVioFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SignupAccountPhotoFragmentBinding.inflate(inflater, container, false)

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
        binding.lifecycleOwner = viewLifecycleOwner
        // Tied to the fragment's lifecycle; adding the same lazy instance again on a new view is
        // ignored by the lifecycle registry.
        lifecycle.addObserver(imagePicker)

        /** observe photo step events and errors */
        this.viewModel.uploadResult.observe(viewLifecycleOwner, SingleEventObserver(BrariVioActionHandler(this)))
        this.viewModel.error.observe(viewLifecycleOwner, SingleEventObserver(BrariVioErrorHandler(this)))
    }

    /** alternative to onActivityResult with lifecycle awareness */
    val imagePicker by lazy {
        // Lazy because requireActivity fails before the fragment is attached. The key names this
        // registration in the activity's result registry.
        ImagePickerLifecycleObserver("signup-profile-image", this, requireActivity().activityResultRegistry, imagePickerCallback)
    }

    /**
     * Initialized at construction, before imagePicker's lazy block first reads it.
     */
    private val imagePickerCallback = object : ImagePickerLifecycleObserver.ImageResultListener {
        override fun onImageSelected(uri: Uri) {
            val image = Image.fromUri(uri)
            // Assigns only when the image differs from the current one, so picking an equal image
            // again does not re-notify observers.
            if (viewModel.selectedImage.value == null || viewModel.selectedImage.value != image)
                viewModel.selectedImage.value = image
        }

        override fun onImageError(message: String) {

        }

        override fun onCancelled() {
        }

    }

    /**
     * Shown during signup, before any account is signed in.
     */
    override fun requiresAuthentication(): Boolean = false
}
