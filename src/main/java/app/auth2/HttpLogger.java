/*
 * Adapts the OkHttp logging interceptor's Logger callback to the app's MessageLogger, passing each
 * line through unchanged.
 */
package app.auth2;

import app.events.MessageLogger;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    public final MessageLogger logger;

    public HttpLogger(MessageLogger messageLogger) {
        // Rejects a null logger at construction, so log never runs without a target.
        Intrinsics.checkNotNullParameter(messageLogger, "logger");
        this.logger = messageLogger;
    }

    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.logger.log(message);
    }
}
