// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: a user as the chat
// server sends it.
package io.getstream.chat.android.client.api2.model.dto

public data class DownstreamUserDto(
    val id: String,
    val name: String?,
    val image: String?,
    val role: String,
    val online: Boolean,
)
