// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: how much the client
// logs (ALL and DEBUG log every call, WARN and ERROR only failures, NOTHING nothing).
package io.getstream.chat.android.client.logger

public enum class ChatLogLevel {
    ALL,
    DEBUG,
    WARN,
    ERROR,
    NOTHING,
}
