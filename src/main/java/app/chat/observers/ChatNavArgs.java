/*
 * Navigation directions for the action from the message screen to the chat screen, carrying one
 * channel id that getArguments places in a Bundle under the key channel_id.
 */
package app.chat.observers;

import android.os.Bundle;

import strings.StringBuilders;

import io.re21.coach.R;

import androidx.navigation.NavDirections;

public final class ChatNavArgs implements NavDirections {
    public final int actionId;
    public final String channelId;

    public ChatNavArgs(String channelId) {
        this.channelId = channelId;
        this.actionId = R.id.action_messageFragment_to_chatFragment;
    }

    public int getActionId() {
        return this.actionId;
    }

    /**
     * Equality and hashCode depend only on channelId, since actionId is the same resource id for
     * every instance.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatNavArgs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.channelId, ((ChatNavArgs) other).channelId)) {
            return false;
        }
        return true;
    }

    public Bundle getArguments() {
        Bundle it = new Bundle();
        // The receiving destination must read the argument under this exact key.
        it.putString("channel_id", this.channelId);
        return it;
    }

    public int hashCode() {
        return this.channelId.hashCode();
    }

    public String toString() {
        return StringBuilders.appendLast(new StringBuilder("ActionMessageFragmentToChatFragment(channelId="), this.channelId, ')');
    }
}
