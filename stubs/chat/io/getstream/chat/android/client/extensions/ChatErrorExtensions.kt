// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: whether a failed
// call is worth retrying.
@file:JvmName("ChatErrorExtensions")

package io.getstream.chat.android.client.extensions

import io.getstream.chat.android.client.errors.ChatError

/**
 * The SDK counts only a server's 4xx answers as permanent. The stand-in's errors come from its
 * in-memory chat service, never from a server, so none of them is permanent.
 */
public fun ChatError.isPermanent(): Boolean = false
