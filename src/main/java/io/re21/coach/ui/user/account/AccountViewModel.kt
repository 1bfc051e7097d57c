/*
 * Posts results wrapped in Event through mutableResult, while observers read the same LiveData
 * through the read-only result.
 */
package io.re21.coach.ui.user.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import account.nav.SealedState
import app.events.Event

class AccountViewModel : ViewModel() {
    @JvmField val mutableResult = MutableLiveData<Event<SealedState>>()
    val result: LiveData<Event<SealedState>> = mutableResult
}
