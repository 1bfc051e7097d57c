package io.re21.coach.ui.authentication.signup.account.photo

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import io.re21.coach.repository.auth.AuthRepository
import io.re21.coach.vo.Image
import brarivio.PhotoEvents
import app.validation.ValidationResult

class SignupAccountPhotoViewModel @ViewModelInject constructor(
        authRepository: AuthRepository
) : ViewModel() {

    /** events emitted by the photo step */
    private val mutableUpload = MutableLiveData<Event<PhotoEvents>>()
    /**
     * Exposed read-only so only this ViewModel emits; the fragment reads each event through
     * SingleEventObserver.
     */
    val uploadResult: LiveData<Event<PhotoEvents>> = mutableUpload

    /** user selected Image */
    @JvmField val selectedImage = MutableLiveData<Image>()

    /** error events */
    private val mutableError = MutableLiveData<Event<ValidationResult>>()
    /**
     * Validation errors are handed to BrariVioErrorHandler by the fragment.
     */
    val error : LiveData<Event<ValidationResult>> = mutableError

    // The events, the validation result and the image under the names the layout and the
    // handlers use.
    @JvmField val mPhotoEvent: MutableLiveData<Event<PhotoEvents>> = mutableUpload
    @JvmField val validationEvent: MutableLiveData<Event<ValidationResult>> = mutableError
    @JvmField val profileImage: MutableLiveData<Image> = selectedImage
}
