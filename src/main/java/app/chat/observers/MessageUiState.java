/*
 * Immutable UI state for the message screen: whether chat is unlocked and the Stream user id. The
 * masked constructor and copy$default fill in defaults or current values for the fields whose mask
 * bit is set, and equality, hashing and toString use both fields.
 */
package app.chat.observers;

import strings.StringBuilders;

import java.util.Objects;

public final class MessageUiState {
    public final boolean chatUnlocked;
    public final String streamUserId;

    /**
     * Mask 3 sets both bits, giving chatUnlocked false and an empty user id.
     */
    public MessageUiState() {
        this(false, (String) null, 3);
    }

    // Bit 1 of mask selects the default chatUnlocked, bit 2 the default streamUserId.
    public MessageUiState(boolean chatUnlocked, String streamUserId, int mask) {
        // Example: mask 2 with (true, null) keeps true and replaces the null id with an empty
        // string, so the null check below passes.
        if ((mask & 1) != 0) {
            chatUnlocked = false;
        }
        String userId;
        if ((mask & 2) != 0) {
            userId = "";
        } else {
            userId = streamUserId;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "getStreamUserId");
        this.chatUnlocked = chatUnlocked;
        this.streamUserId = userId;
    }

    public MessageUiState(boolean chatUnlocked, String streamUserId) {
        this.chatUnlocked = chatUnlocked;
        this.streamUserId = streamUserId;
    }

    /**
     * Bits in i choose which fields keep the source's values; with i = 1, copy$default(s, false,
     * "x", 1) keeps s.chatUnlocked and takes the id x.
     */
    public static MessageUiState copy$default(MessageUiState messageUiState, boolean z, String str, int i) {
        if ((i & 1) != 0) {
            z = messageUiState.chatUnlocked;
        }
        if ((i & 2) != 0) {
            str = messageUiState.streamUserId;
        }
        Objects.requireNonNull(messageUiState);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "getStreamUserId");
        return new MessageUiState(z, str);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageUiState)) {
            return false;
        }
        MessageUiState messageUiState = (MessageUiState) other;
        if (this.chatUnlocked != messageUiState.chatUnlocked) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.streamUserId, messageUiState.streamUserId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        boolean z = this.chatUnlocked;
        int flag = 1;
        if (!z) {
            flag = z ? 1 : 0;
        }
        // flag is 1 when unlocked and 0 otherwise; for true and id a, this gives 1 * 31 + 97 =
        // 128.
        return (flag * 31) + this.streamUserId.hashCode();
    }

    public String toString() {
        return StringBuilders.appendLast(new StringBuilder("MessageUiState(chatUnlocked=").append(this.chatUnlocked)
                .append(", getStreamUserId="), this.streamUserId, ')');
    }
}
