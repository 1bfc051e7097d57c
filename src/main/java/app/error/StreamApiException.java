/*
 * Reports a failed chat API call as an IOException that carries two integer codes beside the
 * message and cause.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class StreamApiException extends IOException {
    public final int statusCode;
    public final int streamCode;

    public StreamApiException(String message, int streamCode, int statusCode, Throwable cause) {
        super(message, cause);
        // The null check can only follow super, so a null message is rejected after the base
        // exception is built.
        Intrinsics.checkNotNullParameter(message, "message");
        this.streamCode = streamCode;
        this.statusCode = statusCode;
    }

    @Override // java.io.IOException, java.lang.Throwable, java.lang.Object
    public String toString() {
        StringBuilder c = new StringBuilder("streamCode: ");
        c.append(this.streamCode);
        c.append(", statusCode: ");
        c.append(this.statusCode);
        c.append(", message: ");
        c.append((Object) getMessage());
        return c.toString();
    }
}
