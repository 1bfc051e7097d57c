package io.re21.coach.ui.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.observers.MessageUiState
import app.prefs.PreferencesStore
import app.scope.ExternalScopeHolder
import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * The coach's Messages screen: chat is unlocked while the chat client is signed in as the coach
 * (ChatInitializationUseCase signs it in), and streamUserId is the chat user id the app stores.
 */
class MessageViewModel @Inject constructor(
    @Suppress("UNUSED_PARAMETER") externalScope: ExternalScopeHolder,
    preferences: PreferencesStore,
) : ViewModel() {

    val state: StateFlow<MessageUiState> = combine(
        ChatClient.instance().clientState.user,
        preferences.observeUserId(),
    ) { chatUser, streamUserId -> MessageUiState(chatUser != null, streamUserId) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MessageUiState())
}
