package io.re21.coach.ui.support.tutorial.content.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TutorialContentPageViewModel: ViewModel() {
    /**
     * Holds no value until something sets it, so observers receive nothing before then.
     */
    val pageNumber = MutableLiveData<Int>()

    /** The page's image, under the name the page fragment sets it by; the layout reads [pageNumber]. */
    val imageResId: MutableLiveData<Int> get() = pageNumber
}
