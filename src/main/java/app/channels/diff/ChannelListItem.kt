/*
 * Models a channel list row as either a placeholder or a wrapped chat channel.
 */
package app.channels.diff

import io.getstream.chat.android.client.models.Channel

sealed class ChannelListItem {

    object Placeholder : ChannelListItem()

    data class ChannelItem(val channel: Channel) : ChannelListItem()
}
