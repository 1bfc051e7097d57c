package app.tos

/** What the terms screen asks for. */
sealed class TosUiState {

    /** The terms are accepted; the sign-up goes on. */
    object Accept : TosUiState()
}
