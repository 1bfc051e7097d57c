/*
 * Suspend function that returns GetDflLevelsUseCase.Result through the continuation, given a
 * refresh flag and a minimum rank.
 */
package app.repository;

import app.onboarding2.GetDflLevelsUseCase;

import kotlin.coroutines.Continuation;

public interface ConnectionPageSource {
    Object getDflLevels(boolean forceRefresh, int minRank, Continuation<? super GetDflLevelsUseCase.Result> continuation);
}
