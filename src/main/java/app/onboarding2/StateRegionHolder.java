package app.onboarding2;

import app.repository.StateRepository;

import bp.c0_2;

public final class StateRegionHolder {

    public final StateRepository stateRegionRepository;
    public final c0_2 dependency;

    /**
     * Only stateRegionRepository goes through g6.a_2.g; dependency is stored as given and may be
     * null.
     */
    public StateRegionHolder(StateRepository stateRegionRepository, c0_2 dependency) {
        g6.a_2.g(stateRegionRepository, "stateRegionRepository");
        this.stateRegionRepository = stateRegionRepository;
        this.dependency = dependency;
    }
}
