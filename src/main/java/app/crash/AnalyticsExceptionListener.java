/*
 * Forwards crash events to Analytics and blocks the caller until Analytics reports an "_ae" event
 * back or the timeout passes. logEvent installs a fresh one-count latch, logs the event through
 * the connector and waits on that latch, while onEvent counts it down. The latch field is the only
 * state the two paths share, and the lock keeps logEvent calls from overlapping, so at most one
 * wait is open at a time.
 */
package app.crash;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import app.attachment.AttachmentUpdater;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logging.CrashlyticsLogger;

/**
 * Sends crash events to Analytics and waits up to the given timeout for Analytics to report the _ae event
 * back.
 */
public class AnalyticsExceptionListener implements AnalyticsEventLogger, AnalyticsEventListener {

    /**
     * Its value is cast to AnalyticsConnector in logEvent, so it must hold one whenever an event
     * is logged.
     */
    public final AttachmentUpdater analyticsConnector;
    public final Object lock = new Object();
    // Released by onEvent once Analytics reports the app exception event.
    public volatile CountDownLatch appExceptionLatch;
    private final int timeout;
    private final TimeUnit timeoutUnit;

    public AnalyticsExceptionListener(
            AttachmentUpdater analyticsConnector, int timeout, TimeUnit timeoutUnit) {
        this.analyticsConnector = analyticsConnector;
        this.timeout = timeout;
        this.timeoutUnit = timeoutUnit;
    }

    @Override
    public void onEvent(String event, Bundle extras) {
        // Read once into a local so that a reset to null by logEvent between the check and
        // countDown cannot cause a null dereference.
        CountDownLatch latch = appExceptionLatch;
        if (latch == null) {
            return;
        }
        if ("_ae".equals(event)) {
            latch.countDown();
        }
    }

    @Override
    public void logEvent(String event, Bundle extras) {
        synchronized (lock) {
            CrashlyticsLogger logger = CrashlyticsLogger.DEFAULT;

            logger.d("Logging event " + event + " to Firebase Analytics with params " + extras);

            // The latch is set before the event is sent so that an "_ae" callback arriving during
            // the send is not dropped by onEvent's null check.
            appExceptionLatch = new CountDownLatch(1);
            AnalyticsConnector connector =
                    (AnalyticsConnector) analyticsConnector.value;
            connector.logEvent("clx", event, extras);

            logger.d("Awaiting app exception callback from Analytics...");
            try {
                // A timeout or an interrupt is only logged, and the method returns normally either
                // way.
                if (appExceptionLatch.await(timeout, timeoutUnit)) {
                    logger.d("App exception callback received from Analytics listener.");
                } else {
                    logger.w("Timeout exceeded while awaiting app exception callback from Analytics listener.");
                }
            } catch (InterruptedException e) {
                Log.e(
                        "FirebaseCrashlytics",
                        "Interrupted while awaiting app exception callback from Analytics listener.",
                        null);
            }
            // Cleared on every path, so "_ae" events arriving later are ignored until the next
            // logEvent.
            appExceptionLatch = null;
        }
    }
}
