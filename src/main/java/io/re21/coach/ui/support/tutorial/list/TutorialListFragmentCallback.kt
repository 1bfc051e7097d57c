/*
 * Navigates from the tutorial list to the tutorial content destination when a row's tutorial is
 * chosen.
 */
package io.re21.coach.ui.support.tutorial.list

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import io.re21.coach.R
import io.re21.coach.vo.TutorialItem

/**
 * Opens a tapped tutorial's pages.
 */
class TutorialListFragmentCallback(private val fragment: TutorialListFragment) : (TutorialItem) -> Unit {
    override fun invoke(item: TutorialItem) {
        // The bundle key "item" matches the key TutorialArgs.fromBundle reads.
        NavHostFragment.findNavController(fragment).navigate(R.id.tutorialContentFragment, bundleOf("item" to item))
    }
}
