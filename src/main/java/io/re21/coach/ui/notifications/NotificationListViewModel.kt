package io.re21.coach.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import io.re21.coach.vo.PushMessage
import io.re21.coach.vo.Resource
import repository2.UserRepositoryDeps

/**
 * The stored push messages, newest first. Opening the list marks them all as viewed, which clears
 * the unread badge; a tapped message is marked read by the click action.
 */
class NotificationListViewModel(
    @JvmField val repository: UserRepositoryDeps,
) : ViewModel() {

    val notifications: LiveData<Resource<List<PushMessage>>> =
        repository.userApi.observeAll().map { Resource.success(it) }

    init {
        repository.appExecutors.diskExecutor.execute { repository.userApi.markAllAsViewed() }
    }
}
