/*
 * A view model with no public state, bound into the email-us layout.
 */
package io.re21.coach.ui.support.emailus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EmailUsViewModel : ViewModel() {
    init {
        MutableLiveData<Any>()
    }
}
