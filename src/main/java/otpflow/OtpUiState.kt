package otpflow

/**
 * What the forgotten-PIN code screen asks for besides checking the code: [Resend] a new code.
 */
sealed class OtpUiState {
    object Resend : OtpUiState()
}
