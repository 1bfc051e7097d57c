package alritec

/** What the PIN screen asks for. */
sealed class AlriTecAction {

    /** The PIN and its confirmation passed the checks; the sign-up goes on with them. */
    class Submit(@JvmField val password: String, @JvmField val confirmPassword: String) : AlriTecAction()
}
