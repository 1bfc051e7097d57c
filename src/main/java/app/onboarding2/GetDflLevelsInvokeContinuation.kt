/*
 * Fetches DFL levels from the receiver's repository, beginning at params.startFromLevel.
 */
package app.onboarding2

internal suspend inline fun GetDflLevelsUseCase.getDflLevelsInvoke(params: GetDflLevelsUseCase.Params) =
dflLevelRepository.getDflLevels(false, params.startFromLevel)
