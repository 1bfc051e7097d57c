/*
 * Navigation signals for the contact-person screen; Proceed is the only event.
 */
package onboarding.contactperson

sealed class NavigationEvent {
    object Proceed: NavigationEvent()
}
