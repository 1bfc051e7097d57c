package changepin

import io.re21.coach.api.payloads.authenticaiton.ChangePasswordPayload

/**
 * What the change-PIN form posts once its three fields passed their checks: [ChangePinAction]
 * asks to change the PIN with [ChangePinAction.payload].
 */
sealed class ChangePinResult {
    class ChangePinAction(@JvmField val payload: ChangePasswordPayload) : ChangePinResult()
}
