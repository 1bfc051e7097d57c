package app.actions

import io.re21.coach.vo.State
import io.re21.coach.vo.Township

/** What the sign-up address screen asks for. */
sealed class AddressActions {

    /** Both picks passed the checks; the account is registered with them. */
    class SubmitAddressAction(@JvmField val state: State, @JvmField val township: Township) : AddressActions()
}
