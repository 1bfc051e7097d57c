/*
 * Holds the state of the contact-person form: the text of the name, phone, email and position
 * fields, a one-shot error stream per field, and a save result that drives navigation. Each error
 * stream has one backing MutableLiveData that is reached privately, as a read-only LiveData for
 * the fragment, and as a public JvmField, so all three names see the same value.
 */
package io.re21.coach.ui.onboarding.contactpersoninfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.OrganizationRepository
import onboarding.contactperson.NavigationEvent
import app.events.Event
import kotlinx.coroutines.flow.MutableStateFlow
import app.validation.ValidationResult

class OnboardingContactPersonInfoViewModel(
        val userManager: OrganizationRepository
) : ViewModel() {

    val mutableSaveResult = MutableLiveData<Event<NavigationEvent>>()
    val saveResult: LiveData<Event<NavigationEvent>> = mutableSaveResult

    /**
     * These StateFlow texts and the contactPerson LiveData fields below all start empty but are
     * separate objects, so a value written to one is not seen in the other.
     */
    val nameText = MutableStateFlow("")
    val phoneText = MutableStateFlow("")
    val emailText = MutableStateFlow("")
    val positionText = MutableStateFlow("")

    private val mutableNameError = MutableLiveData<Event<ValidationResult>>()
    val nameError: LiveData<Event<ValidationResult>> = mutableNameError

    private val mutablePhoneError = MutableLiveData<Event<ValidationResult>>()
    val phoneError: LiveData<Event<ValidationResult>> = mutablePhoneError

    private val mutableEmailError = MutableLiveData<Event<ValidationResult>>()
    val emailError: LiveData<Event<ValidationResult>> = mutableEmailError

    private val mutablePositionError = MutableLiveData<Event<ValidationResult>>()
    val positionError: LiveData<Event<ValidationResult>> = mutablePositionError

    // The fields and their errors under the names the layout binds and validates them by.
    @JvmField val contactPersonName = MutableLiveData("")
    @JvmField val contactPersonPhone = MutableLiveData("")
    @JvmField val contactPersonEmail = MutableLiveData("")
    @JvmField val contactPersonPosition = MutableLiveData("")
    /**
     * These are assigned the same instances as the private fields above, so an error posted under
     * either name reaches observers of nameError and the others.
     */
    @JvmField val contactPersonNameError: MutableLiveData<Event<ValidationResult>> = mutableNameError
    @JvmField val contactPersonPhoneError: MutableLiveData<Event<ValidationResult>> = mutablePhoneError
    @JvmField val contactPersonEmailError: MutableLiveData<Event<ValidationResult>> = mutableEmailError
    @JvmField val contactPersonPositionError: MutableLiveData<Event<ValidationResult>> = mutablePositionError
}
