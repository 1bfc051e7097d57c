/*
 * Starts chat initialization from the observed user when the view model is built. It also exposes
 * a flow that reports whether any contacts exist, running upstream in the repository's session
 * manager context.
 */
package io.re21.coach.ui

import androidx.lifecycle.ViewModel
import app.contact.ContactRepository
import app.contact.HasConnectionFlow
import app.prefs.PreferencesStore
import kotlinx.coroutines.flow.flowOn
import chat.ChatInitializationUseCase as o
import api.DflLevelService
import javax.inject.Inject

class ChatInitializationViewModel @Inject constructor(
    private val apiService: DflLevelService,
    private val preferences: PreferencesStore,
    repository: o,
    contactRepository: ContactRepository
) : ViewModel() {
    init {
        // Runs once per view model instance, because init executes only at construction and not
        // again on configuration changes.
        repository(preferences.observeUser())
    }

    val initializedFlow = HasConnectionFlow(contactRepository.db.contactDao().observeHasContacts())
        .flowOn(contactRepository.sessionManager)
}
