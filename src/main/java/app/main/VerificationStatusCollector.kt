package app.main

import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import io.re21.coach.R
import io.re21.coach.ui.MainActivity
import io.re21.coach.vo.RalvaZaStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Check if Coach has submitted verification and show Pending Status screen
 */
internal class VerificationStatusCollector(
    private val activity: MainActivity,
) : FlowCollector<RalvaZaStatus?> {
    override suspend fun emit(value: RalvaZaStatus?) {
        val navGraph =
            activity.navController.navInflater.inflate(R.navigation.main_nav_graph)
        // Null means nothing was submitted, so the form opens; any status other than Accepted
        // shows the status screen.
        val startDestinationId = when (value) {
            null -> R.id.coach_verification_form_nav_graph
            RalvaZaStatus.Accepted -> R.id.nav_search
            else -> R.id.ralvaZaStatusFragment
        }
        navGraph.setStartDestination(startDestinationId)
        activity.navController.setGraph(navGraph, null)
        // setGraph with a graph equal to the current one keeps its back stack: the start screen is
        // then reached by navigating to it, with the back stack cleared.
        if (runCatching { activity.navController.getBackStackEntry(startDestinationId) }.isFailure) {
            activity.navController.navigate(startDestinationId, null, navOptions { popUpTo(navGraph.id) { inclusive = true } })
        }

        // Rebound after every setGraph so the bottom navigation follows the newly set graph.
        activity.binding.bottomNavView.setupWithNavController(activity.navController)
    }
}
