/*
 * Holds the tutorial items as LiveData. They are set once, at construction, from TutorialItems(),
 * so observers get a value at once.
 */
package io.re21.coach.ui.support.tutorial.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.re21.coach.vo.TutorialItem
import io.re21.coach.vo.TutorialItems

class TutorialListViewModel: ViewModel() {
	val items: MutableLiveData<List<TutorialItem>>

	init {
        // created and discarded; never referenced
        MutableLiveData<Any>()
        items = MutableLiveData<List<TutorialItem>>()
        items.value = TutorialItems()
	}
}
