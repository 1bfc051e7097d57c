package ktx;

import android.content.Context;

import androidx.core.content.ContextCompat;

import io.getstream.chat.android.client.models.Message;

/**
 * Helpers the chat views share: colours from resources and the kinds of messages.
 */
public final class LayoutInflaterProvider {
    private LayoutInflaterProvider() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * A regular message is one a user wrote, not a system, error, ephemeral or deleted one.
     */
    public static boolean isRegularMessage(Message message) {
        return "regular".equals(message.getType());
    }
}
