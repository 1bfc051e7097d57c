/*
 * Holds the contacts screen state: the chosen filter, the filter last scrolled, and whether the
 * current filter has been scrolled.
 */
package io.re21.coach.ui.contacts

import io.re21.coach.vo.UserConnectionStatus

data class ContactUiState(
        val filter: ContactFilter = ContactFilter.Accept,
        val lastScrolledFilter: ContactFilter? = null,
        val hasNotScrolledForCurrentFilter: Boolean = true
) {

    /**
     * Each filter carries the connection status used to query connections.
     */
    enum class ContactFilter(val connectionStatus: UserConnectionStatus) {
        Accept(UserConnectionStatus.Accepted), Sent(UserConnectionStatus.Invited);

        companion object
    }
}
