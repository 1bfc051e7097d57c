package io.re21.coach.ui.ralvaza

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.sync.WorkScheduler
import auth.OrganizationRepository
import io.re21.coach.R
import io.re21.coach.vo.RalvaZaStatus

/**
 * The coach's verification status as the status screen shows it. The layout's variables carry
 * the screen's three parts: [messageRes] the message (a string id), [imageRes] the picture (a
 * drawable id) and [continueVisible] whether the continue button shows (only after a rejection, to send
 * the details again). Opening the screen asks for the user to be refreshed, so a decision made on
 * the server reaches the app.
 */
class RalvaZaStatusViewModel(
    userManager: OrganizationRepository,
    tasks: WorkScheduler,
) : ViewModel() {

    /** The current verification status; null until the user is read or when none was sent. */
    val status: LiveData<RalvaZaStatus?> = userManager.userFlow().asLiveData().map { it?.verificationStatus }

    @JvmField
    val messageRes: LiveData<Int> = status.map {
        when (it) {
            RalvaZaStatus.Accepted -> R.string.label_verification_accepted
            RalvaZaStatus.Rejected -> R.string.label_verification_rejected
            else -> R.string.label_verification_pending
        }
    }

    @JvmField
    val imageRes: LiveData<Int> = status.map {
        when (it) {
            RalvaZaStatus.Accepted -> R.drawable.ic_verification_accepted
            RalvaZaStatus.Rejected -> R.drawable.ic_verification_rejected
            else -> R.drawable.ic_verification_pending
        }
    }

    @JvmField
    val continueVisible: LiveData<Boolean> = status.map { it == RalvaZaStatus.Rejected }

    init {
        tasks.enqueueRefreshUser()
    }
}
