package io.re21.coach.ui.message.chat

import androidx.lifecycle.ViewModel
import app.scope.ExternalScopeHolder
import javax.inject.Inject

/**
 * The conversation screen's own view model. The conversation itself (messages, composer, header)
 * is kept by the chat SDK's view models, which ChatFragment makes for its channel.
 */
class ChatViewModel @Inject constructor(
    val externalScope: ExternalScopeHolder,
) : ViewModel()
