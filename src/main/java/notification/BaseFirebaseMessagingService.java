/*
 * Adds Hilt member injection to a Firebase messaging service: the first onCreate gets the
 * generated component, casts it to ServiceInjector and injects this service, which must be a
 * Re21FirebaseMessagingService, before the superclass onCreate runs.
 */
package notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import io.re21.coach.notification.Re21FirebaseMessagingService;

public abstract class BaseFirebaseMessagingService extends FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field lets racing callers share one
        // ServiceComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).injectService((Re21FirebaseMessagingService) this);
        }
        super.onCreate();
    }
}
