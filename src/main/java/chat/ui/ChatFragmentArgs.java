/*
 * Navigation arguments for the chat screen, holding one channel id read from a Bundle; equality,
 * hashing and the string form all derive from that id.
 */
package chat.ui;

import android.os.Bundle;

import app.search.observers.BundleArgs;

public final class ChatFragmentArgs implements androidx.navigation.NavArgs {

    public final String channelId;

    public ChatFragmentArgs(String channelId) {
        this.channelId = channelId;
    }

    public static final ChatFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and a null value are rejected separately, each with
        // IllegalArgumentException, so a successful result always carries a non-null id.
        if (!BundleArgs.hasArgument(bundle, "bundle", ChatFragmentArgs.class, "channel_id")) {
            throw new IllegalArgumentException("Required argument \"channel_id\" is missing and does not have an android:defaultValue");
        }
        String channelId = bundle.getString("channel_id");
        if (channelId == null) {
            throw new IllegalArgumentException("Argument \"channel_id\" is marked as non-null but was passed a null value.");
        }
        return new ChatFragmentArgs(channelId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatFragmentArgs)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.channelId, ((ChatFragmentArgs) other).channelId);
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only channelId, so two args for the same channel hash
        // alike.
        return this.channelId.hashCode();
    }

    @Override
    public String toString() {
        return strings.StringBuilders.appendLast(new StringBuilder("ChatFragmentArgs(channelId="), this.channelId, ')');
    }
}
