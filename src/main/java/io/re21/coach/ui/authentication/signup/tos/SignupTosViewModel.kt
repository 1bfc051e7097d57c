package io.re21.coach.ui.authentication.signup.tos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import io.re21.coach.vo.Re21LanguageHelper
import app.tos.TosUiState as SignupTosEvent

/**
 * languageHelper is public so the fragment can build the locale-specific terms URL.
 */
class SignupTosViewModel(val languageHelper: Re21LanguageHelper) : ViewModel() {

    private val loadingSource = MutableLiveData<Event<SignupTosEvent>>()
    val loading: LiveData<Event<SignupTosEvent>>
        get() = loadingSource

    val isProgressVisible = MutableLiveData<Boolean>(false)

    /** The terms check box; the continue button is enabled while it is checked. */
    @JvmField val termsChecked = MutableLiveData(false)

    /** The continue button posts here, under the name the layout uses. */
    @JvmField val acceptEvent: MutableLiveData<Event<SignupTosEvent>> = loadingSource
}
