/*
 * Contract that turns one chat event, given a channel filter and the current channel, into an
 * EventResult.
 */
package app.channels.reducer;

import io.getstream.chat.android.client.events.ChatEvent;

import io.getstream.chat.android.client.models.Channel;

import filters.ChannelFilter;

public interface EventReducer {

	EventResult reduce(
			ChatEvent event,
			ChannelFilter filter,
			Channel currentChannel
	);

}
