/*
 * Pairs a StateRepository with a CoroutineDispatcher; only the repository is null-checked, so the
 * dispatcher field holds null if null is passed.
 */
package app.onboarding2;

import app.repository.StateRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StateRegionHolder {

    public final StateRepository stateRegionRepository;
    public final CoroutineDispatcher dependency;

    public StateRegionHolder(StateRepository stateRegionRepository, CoroutineDispatcher dependency) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateRegionRepository, "stateRegionRepository");
        this.stateRegionRepository = stateRegionRepository;
        this.dependency = dependency;
    }
}
