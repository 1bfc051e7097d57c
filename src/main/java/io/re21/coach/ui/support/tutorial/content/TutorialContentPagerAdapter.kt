/*
 * Feeds a ViewPager2 one page per entry of pages; each page is a new TutorialContentPageFragment
 * whose arguments carry that entry under "args.IMAGE_RES_ID".
 */
package io.re21.coach.ui.support.tutorial.content

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.hilt.fragment.TutorialContentPageFragment

/**
 * The pages of one tutorial, one image each.
 */
class TutorialContentPagerAdapter(
    fragment: Fragment,
    private val pages: List<Int>,
) : FragmentStateAdapter(fragment) {

    /**
     * Positions run from 0 to pages.size - 1, so createFragment indexes pages directly; an empty
     * list shows no pages.
     */
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment =
        TutorialContentPageFragment().apply { arguments = bundleOf("args.IMAGE_RES_ID" to pages[position]) }
}
