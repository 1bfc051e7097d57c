/*
 * Adds a Crashlytics-backed tree to the shared Logs.all logger, so messages logged through it also
 * reach the injected Crashlytics instance.
 */
package app.init;

import android.app.Application;

import app.events.CrashlyticsLogger;
import app.events.CrashlyticsTree;

import java.util.Objects;

import logging.Logs;

public final class LoggerInitializer implements Initializer {

    public final CrashlyticsLogger logger;

    public LoggerInitializer(CrashlyticsLogger logger) {
        this.logger = logger;
    }

    @Override
    public void initialize(Application application) {
        CrashlyticsLogger crashlyticsLogger = logger;
        // A null logger fails here with NullPointerException before any tree is added.
        Objects.requireNonNull(crashlyticsLogger);
        Logs.all.addTree(new CrashlyticsTree(crashlyticsLogger.crashlytics));
    }
}
