/*
 * A view model with no public state, bound into the tutorial content layout.
 */
package io.re21.coach.ui.support.tutorial.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TutorialContentViewModel : ViewModel() {
    init {
        MutableLiveData<Any>()
    }
}
