/*
 * Sealed action type; the submit action wraps the info-update payload.
 */
package ralvaza

import io.re21.coach.api.payloads.user.UpdateRalvaZaInfoPayload

sealed class RalvaZaAction {
    data class OnSubmitAction(val payload: UpdateRalvaZaInfoPayload) : RalvaZaAction()
}
