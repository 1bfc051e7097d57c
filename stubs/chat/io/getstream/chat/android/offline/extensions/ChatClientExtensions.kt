// Stand-in for the chat SDK's offline plugin (Stream Chat Android 5.x), which no registry serves:
// loading one message of a channel by its id.
@file:JvmName("ChatClientExtensions")

package io.getstream.chat.android.offline.extensions

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun loadMessageByIdInternal(chatClient: ChatClient, cid: String, messageId: String): Result<Message> =
    withContext(Dispatchers.IO) {
        val result = chatClient.getMessage(messageId).execute()
        if (result.isSuccess && result.data().cid != cid) Result(ChatError("Message $messageId is not in channel $cid")) else result
    }
