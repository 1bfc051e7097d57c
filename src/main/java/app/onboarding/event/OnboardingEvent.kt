/*
 * Sealed event hierarchy whose only variant is a no-op singleton.
 */
package app.onboarding.event

sealed class OnboardingEvent {
    object OnboardingEventNone : OnboardingEvent()
}
