/*
 * Loads townships for query.stateRegionId from the holder's townshipRepository.
 */
package app.onboarding2

internal suspend inline fun TownshipHolder.getTownshipsInvoke(query: TownshipHolder.TownshipQuery) =
townshipRepository.getTownships(query.stateRegionId)
