package app.onboarding2;

import app.repository.TownshipRepository;

import bp.c0_2;

import com.airbnb.epoxy.s_2;

public final class TownshipHolder {

    public final TownshipRepository townshipRepository;
    public final c0_2 dependency;

    /**
     * The dispatcherProvider argument ends up in the field named dependency, and only
     * townshipRepository goes through g6.a_2.g.
     */
    public TownshipHolder(TownshipRepository townshipRepository, c0_2 dispatcherProvider) {
        g6.a_2.g(townshipRepository, "townshipRepository");
        this.townshipRepository = townshipRepository;
        this.dependency = dispatcherProvider;
    }

    /**
     * Value key built from stateRegionId alone. Two queries for the same id are equal and hash
     * alike, so they can stand in for each other as map keys.
     */
    public final static class TownshipQuery {

        public final String stateRegionId;

        public TownshipQuery(String stateRegionId) {
            g6.a_2.g(stateRegionId, "stateRegionId");
            this.stateRegionId = stateRegionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TownshipQuery)) {
                return false;
            }
            TownshipQuery townshipQuery = (TownshipQuery) o;
            if (!g6.a_2.b(stateRegionId, townshipQuery.stateRegionId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return stateRegionId.hashCode();
        }

        @Override
        public String toString() {
            // Prints as Param(...), not TownshipQuery(...).
            return s_2.a(android.support.v4.media.a_2.c("Param(stateRegionId="), stateRegionId, ')');
        }
    }
}
