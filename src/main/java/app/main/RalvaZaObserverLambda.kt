/*
 * Passes each verification status from the view model to VerificationStatusCollector while the
 * activity's lifecycle scope lives.
 */
package app.main

import androidx.lifecycle.lifecycleScope
import io.re21.coach.ui.MainActivity
import kotlinx.coroutines.launch

fun MainActivity.observeRalvaZaStatus() = lifecycleScope.launch {
    viewModel.verificationStatus.collect(VerificationStatusCollector(this@observeRalvaZaStatus))
}
