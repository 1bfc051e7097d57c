/*
 * Holds the invite-friend action stream as Event-wrapped values; result is a read-only view of the
 * same mutableResult object that writers post to.
 */
package io.re21.coach.ui.user.invitefriend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import invitefriend.InviteFriendAction

class InviteFriendViewModel : ViewModel() {

    @JvmField val mutableResult = MutableLiveData<Event<InviteFriendAction>>()
    val result: LiveData<Event<InviteFriendAction>> = mutableResult
}
