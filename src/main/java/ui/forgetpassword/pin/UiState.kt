/*
 * Screen states sealed under UiState, of which Loading is the only case.
 */
package ui.forgetpassword.pin

sealed class UiState {
    object Loading : UiState()
}
