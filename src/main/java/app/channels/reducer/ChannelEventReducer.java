/*
 * Turns one incoming chat event into an EventResult for the channel list by walking instanceof
 * chains, first over channel events, then over system events. Context, truncate and logout cases
 * hand the shared channels state source to CoroutineScopes helpers. Delete and toast cases build a
 * Remove or Add result from a channel id. Every other case returns the Skip singleton.
 */
package app.channels.reducer;

import io.getstream.chat.android.client.events.ChannelDeletedEvent;
import events.ChannelDeletedNotice;
import events.ChannelEvent;
import io.getstream.chat.android.client.events.ChannelHiddenEvent;
import events.ChannelRemovedEvent;
import io.getstream.chat.android.client.events.ChannelTruncatedEvent;
import io.getstream.chat.android.client.events.ChannelVisibleEvent;
import io.getstream.chat.android.client.events.ChatEvent;
import events.ContextEvent;
import events.LogoutEvent;
import events.NotifyUnreadCountEvent;
import events.PostToastEvent;
import events.SystemEvent;
import events.TruncateEvent;

import coroutines.CoroutineScopes;

import state.StateSource;

import io.getstream.chat.android.client.models.Channel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import filters.ChannelFilter;

public final class ChannelEventReducer implements EventReducer {

	/**
	 * Shared state source of the channel list, passed unchanged into every CoroutineScopes call
	 * below.
	 */
	public final StateSource<List<Channel>> channels;

	public ChannelEventReducer(StateSource<? extends List<Channel>> channels) {
		Intrinsics.checkNotNull(channels, "channels");
		// The double cast drops the wildcard from the type. It is unchecked, since generic types
		// are erased at run time.
		this.channels = (StateSource<List<Channel>>) (StateSource) channels;
	}

	@Override
	public EventResult reduce(
			ChatEvent event,
			ChannelFilter filter,
			Channel currentChannel
	) {
		// A null event or filter throws here. currentChannel is not checked and reaches the
		// helpers as given.
		Intrinsics.checkNotNull(event, "event");
		Intrinsics.checkNotNull(filter, "filter");

		// The first matching instanceof branch wins, so a type that also extends an earlier-listed
		// type never reaches its own branch.
		if (event instanceof ChannelEvent) {
			ChannelEvent channelEvent = (ChannelEvent) event;
			// ChannelEvent cases

			if (channelEvent instanceof ContextEvent) {
				ContextEvent contextEvent = (ContextEvent) channelEvent;
				// The helper works from the channel carried by the event, not from currentChannel.
				return CoroutineScopes.reduceChannel(channels, contextEvent.channel);
			} else if (channelEvent instanceof TruncateEvent) {
				TruncateEvent truncateEvent = (TruncateEvent) channelEvent;
				// Passes both the event's channel and its payload, unlike the ContextEvent branch,
				// which passes only the channel.
				return CoroutineScopes.reduceChannelUpdate(channels, truncateEvent.channel, truncateEvent.payload);
			} else if (channelEvent instanceof ChannelDeletedEvent) {
				// Deleted and removed channel events both become Remove results keyed by channel
				// id.
				return new EventResult.Remove(((ChannelDeletedEvent) channelEvent).channelId);
			} else if (channelEvent instanceof ChannelRemovedEvent) {
				return new EventResult.Remove(((ChannelRemovedEvent) channelEvent).channelId);
			} else if (channelEvent instanceof ChannelHiddenEvent) {
				ChannelHiddenEvent channelHidden = (ChannelHiddenEvent) channelEvent;
				// Hidden and visible events both give Skip, the same result as an unmatched event.
				return EventResult.Skip.INSTANCE;
			} else if (channelEvent instanceof ChannelVisibleEvent) {
				ChannelVisibleEvent channelHidden = (ChannelVisibleEvent) channelEvent;
				return EventResult.Skip.INSTANCE;
			} else if (channelEvent instanceof ChannelTruncatedEvent) {
				ChannelTruncatedEvent channelTruncated = (ChannelTruncatedEvent) channelEvent;
				// Treated like ContextEvent: the helper gets only the event's own channel.
				return CoroutineScopes.reduceChannel(channels, channelTruncated.channel);
			} else {
				return EventResult.Skip.INSTANCE;
			}
		} else if (event instanceof SystemEvent) {
			SystemEvent systemEvent = (SystemEvent) event;
			// SystemEvent cases

			if (systemEvent instanceof ChannelDeletedNotice) {
				// The id comes from the SystemEvent getter, not from a field of
				// ChannelDeletedNotice.
				return new EventResult.Remove(systemEvent.getChannelId());
			} else if (systemEvent instanceof PostToastEvent) {
				PostToastEvent postToast = (PostToastEvent) systemEvent;
				return new EventResult.Add(postToast.channelId);
			} else if (systemEvent instanceof NotifyUnreadCountEvent) {
				NotifyUnreadCountEvent notifyUnreadCount = (NotifyUnreadCountEvent) systemEvent;
				// The helper receives the caller's currentChannel, which may be null, together
				// with the event's payload.
				return CoroutineScopes.reduceChannelUpdate(channels, currentChannel, notifyUnreadCount.payload);
			} else if (systemEvent instanceof LogoutEvent) {
				LogoutEvent logout = (LogoutEvent) systemEvent;
				// Logout also works on currentChannel rather than on anything the event carries.
				return CoroutineScopes.reduceChannel(channels, currentChannel);
			} else {
				return EventResult.Skip.INSTANCE;
			}
		}

		// Reached by any event that is neither a ChannelEvent nor a SystemEvent.
		return EventResult.Skip.INSTANCE;
	}

}
