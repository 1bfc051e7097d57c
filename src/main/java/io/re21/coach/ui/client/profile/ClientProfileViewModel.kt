package io.re21.coach.ui.client.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.contact.ContactRepository
import app.contact.PeopleLiveDataMapper
import io.re21.coach.vo.People
import io.re21.coach.vo.Resource

/**
 * One client's profile, fetched from the server by the client's user id.
 */
class ClientProfileViewModel(private val repository: ContactRepository) : ViewModel() {

    private val clientUserId = MutableLiveData<Long>()

    @Suppress("UNCHECKED_CAST")
    val client: LiveData<Resource<People>> = clientUserId.switchMap { id ->
        PeopleLiveDataMapper(repository, id, repository.appExecutors).asLiveData() as LiveData<Resource<People>>
    }

    /** Shows the client with [id]; the same id again keeps the profile already loaded. */
    fun setClientUserId(id: Long) {
        if (clientUserId.value != id) {
            clientUserId.value = id
        }
    }
}
