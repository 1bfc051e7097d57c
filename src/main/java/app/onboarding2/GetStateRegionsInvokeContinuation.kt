/*
 * Loads the state list from the holder's stateRegionRepository.
 */
package app.onboarding2

internal suspend inline fun StateRegionHolder.getStateRegionsInvoke() =
stateRegionRepository.getStates()
