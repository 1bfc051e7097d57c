/*
 * Maps a chat event to its payload, which may be null.
 */
package chat.offline.events

import io.getstream.chat.android.client.events.ChatEvent

internal object EventMapper : (ChatEvent) -> Event? by ({ event: ChatEvent -> event.payload })
