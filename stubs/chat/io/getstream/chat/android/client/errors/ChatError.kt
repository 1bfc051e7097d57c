// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: the error a failed
// client call carries.
package io.getstream.chat.android.client.errors

public open class ChatError(public val message: String? = null, public val cause: Throwable? = null) {
    override fun toString(): String = "ChatError(message=$message, cause=$cause)"
}
