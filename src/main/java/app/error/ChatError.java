/*
 * Holds a chat error as an optional message and cause, with value equality that compares causes by
 * their message chains rather than by identity.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public class ChatError {
    public final String message;
    public final Throwable cause;

    public ChatError() {
        // Mask 3 has bit 0 set, so the no-argument error has a null message as well as a null
        // cause.
        this(null, null, 3);
    }

    public ChatError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    // Bit 0 of the mask selects the default message; the cause always falls back to null.
    public ChatError(String message, Throwable cause, int mask) {
        this((mask & 1) != 0 ? null : message, null);
    }

    // Compares two throwables by their messages along the whole cause chain.
    public final boolean throwablesEqual(Throwable first, Throwable second) {
        // Recursion ends here once both chains are exhausted at the same depth.
        if (first == null && second == null) {
            return true;
        }
        if (first == second) {
            return true;
        }
        return Intrinsics.areEqual(first == null ? null : first.getMessage(), second == null ? null : second.getMessage()) && throwablesEqual(first == null ? null : first.getCause(), second != null ? second.getCause() : null);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing runtime classes means a subclass instance is never equal to a plain ChatError,
        // even with the same fields.
        if (!Intrinsics.areEqual(getClass(), obj == null ? null : obj.getClass())) {
            return false;
        }
        ChatError chatError = obj instanceof ChatError ? (ChatError) obj : null;
        return chatError != null && Intrinsics.areEqual(this.message, chatError.message) && throwablesEqual(this.cause, chatError.cause);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.message;
        // Only the top-level cause message feeds the hash, which keeps it consistent with equals:
        // equal chains have equal first messages.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Throwable th = this.cause;
        return hashCode + (th != null && th.getMessage() != null ? th.getMessage().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder c = new StringBuilder("ChatError(message=");
        c.append((Object) this.message);
        c.append(", cause=");
        c.append(this.cause);
        c.append(')');
        return c.toString();
    }
}
