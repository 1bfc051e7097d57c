/*
 * Hilt entry point that the messaging service base casts its component to.
 */
package notification;

import io.re21.coach.notification.Re21FirebaseMessagingService;

public interface ServiceInjector {
    void injectService(Re21FirebaseMessagingService service);
}
