package app.signup.actions

import java.time.LocalDate

/**
 * Defines actions that are used to invoke common UI interactions with a model
 */
sealed class AccountAction {
    object DefaultAction : AccountAction()
    
    /**
     * The date is nullable, so this action may carry no selected date.
     */
    data class OnSelectDobAction(val selectedDate: LocalDate?) : AccountAction()
}
