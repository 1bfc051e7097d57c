package app.main

import com.google.firebase.messaging.FirebaseMessaging
import io.re21.coach.ui.MainViewModel
import io.re21.coach.vo.AuthState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class AuthStateCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        Timber.d("observeAuthState")
        if (value.isLoggedIn) {
            Timber.d("observeAuthState: Logged In")
            // Runs on every logged-in emission, including repeated ones. Topic changes need the
            // user id; with no info nothing is subscribed or unsubscribed.
            viewModel.userManager.info?.let {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("invitation-${it.id}")
                FirebaseMessaging.getInstance()
                    .subscribeToTopic("invitation-coach-${it.id}")
                FirebaseMessaging.getInstance()
                    .subscribeToTopic("coach-verification-status-${it.id}")
            }
        } else {
            Timber.d("observeAuthState: Logged out")
        }
    }
}
