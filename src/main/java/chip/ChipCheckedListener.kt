package chip

import com.google.android.material.chip.ChipGroup
import io.re21.coach.R
import io.re21.coach.ui.contacts.ContactUiState.ContactFilter
import io.re21.coach.ui.contacts.ContactsFragment
import kotlinx.coroutines.flow.update

/**
 * The contacts screen's filter chips: picking "accepted" or "sent" switches the list to that
 * filter, which counts as not yet scrolled, so the new list starts at its top.
 */
class ChipCheckedListener(private val fragment: ContactsFragment) : ChipGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        val filter = when (checkedId) {
            R.id.filter_accept_chip -> ContactFilter.Accept
            R.id.filter_sent_chip -> ContactFilter.Sent
            else -> return
        }
        fragment.viewModel.uiState.update {
            if (it.filter == filter) it else it.copy(filter = filter, hasNotScrolledForCurrentFilter = true)
        }
    }
}
