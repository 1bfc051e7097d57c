/*
 * Holds the security question form state and checks it before signalling completion. The question
 * list comes from a SecurityQuestionsResource created inside a switchMap, and the selected
 * questions and answers are LiveData fields. validateInputs turns those fields into four error
 * events and, when all of them pass, one navigation event. Several properties are second names for
 * the same LiveData objects, so a write through any name is seen through all of them.
 */
package io.re21.coach.ui.securityquestion

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.coach.onboarding.OnboardingDependencies
import app.coach.onboarding.SecurityQuestionsResource
import app.events.Event
import app.securityquestion.ui.DialogResult
import io.re21.coach.R
import io.re21.coach.vo.Resource
import io.re21.coach.vo.SecurityQuestion

class SecurityQuestionViewModel @ViewModelInject constructor(private val securityQuestionRepository: OnboardingDependencies) : ViewModel() {

    /**
     * Private and mutable, and exposed read-only as navigation; in this class only validateInputs
     * writes to it.
     */
    private val navigationEvent = MutableLiveData<Event<DialogResult>>()
    val navigation: LiveData<Event<DialogResult>> = navigationEvent

    val question1 = MutableLiveData<SecurityQuestion?>(null)
    val question2 = MutableLiveData<SecurityQuestion?>(null)
    /**
     * Answers start as empty strings, so an untouched form fails validation on both answers.
     */
    val answer1 = MutableLiveData("")
    val answer2 = MutableLiveData("")

    /**
     * Each of these carries a string resource id when its field fails, or 0 when it passes.
     */
    val question1Error = MutableLiveData<Event<Int>>()
    val question2Error = MutableLiveData<Event<Int>>()
    val answer1Error = MutableLiveData<Event<Int>>()
    val answer2Error = MutableLiveData<Event<Int>>()
    val questions: LiveData<Resource<List<SecurityQuestion>>>

    init {
        // a single event starts loading the questions as soon as the view model exists
        val refresher = MutableLiveData<Event<Unit>>()
        // switchMap builds a new SecurityQuestionsResource for every refresher emission. The value
        // set below is held until questions gets an active observer, so loading actually begins at
        // that point.
        questions = refresher.switchMap { _ ->
            SecurityQuestionsResource(securityQuestionRepository, securityQuestionRepository.appExecutors).result as LiveData<Resource<List<SecurityQuestion>>>
        }
        refresher.value = Event(Unit)
    }

    /**
     * Every field is checked even after an earlier one fails, so one call refreshes all four
     * errors. For example, question1 set, question2 null, answer1 "x" and answer2 "" give 0, the
     * question-2 id, 0 and the answer-2 id, with no navigation.
     */
    fun validateInputs() {
        var isValid = true

        if (question1.value == null) {
            question1Error.value = Event(R.string.error_security_question_1_required)
            isValid = false
        } else {
            question1Error.value = Event(0)
        }

        if (question2.value == null) {
            question2Error.value = Event(R.string.error_security_question_2_required)
            isValid = false
        } else {
            question2Error.value = Event(0)
        }

        // isNullOrEmpty lets whitespace through, so an answer of a single space passes.
        if (answer1.value.isNullOrEmpty()) {
            answer1Error.value = Event(R.string.error_security_question_1_answer_required)
            isValid = false
        } else {
            answer1Error.value = Event(0)
        }


        if (answer2.value.isNullOrEmpty()) {
            answer2Error.value = Event(R.string.error_security_question_2_answer_required)
            isValid = false
        } else {
            answer2Error.value = Event(0)
        }

        // Navigation fires only when all four checks pass; an invalid form leaves navigation
        // unchanged.
        if (isValid) {
            navigationEvent.value = Event(DialogResult.Dismissed)
        }
    }

    /** The form's values and the repository under the names the submit handler reads them by. */
    @JvmField
    val firstQuestion: MutableLiveData<SecurityQuestion?> = question1

    @JvmField
    val secondQuestion: MutableLiveData<SecurityQuestion?> = question2

    @JvmField
    val firstAnswer: MutableLiveData<String> = answer1

    @JvmField
    val secondAnswer: MutableLiveData<String> = answer2

    @JvmField
    val dependencies: OnboardingDependencies = securityQuestionRepository

    /** The answers under the names the layout binds them by. */
    @JvmField
    val securityQuestion1Answer: MutableLiveData<String> = answer1

    @JvmField
    val securityQuestion2Answer: MutableLiveData<String> = answer2

    /** The layout's submit button: checks the form, and a complete one is sent. */
    fun submitSecurityQuestion() = validateInputs()
}
