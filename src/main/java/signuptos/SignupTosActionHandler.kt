package signuptos

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.tos.TosUiState
import io.re21.coach.R

/** Goes on to the sign-up form once the terms are accepted. */
class SignupTosActionHandler(private val fragment: Fragment) : (TosUiState) -> Unit {

    override fun invoke(event: TosUiState) {
        when (event) {
            TosUiState.Accept -> NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_signupTosFragment_to_signupFormFragment)
        }
    }
}
