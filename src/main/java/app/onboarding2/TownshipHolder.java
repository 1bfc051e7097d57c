/*
 * Pairs a TownshipRepository with a CoroutineDispatcher and defines TownshipQuery, a value object
 * keyed by a state or region id whose equality, hash and text all come from that one id.
 */
package app.onboarding2;

import app.repository.TownshipRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import strings.StringBuilders;

public final class TownshipHolder {

    public final TownshipRepository townshipRepository;
    public final CoroutineDispatcher dependency;

    /**
     * Only the repository is checked for null; the dispatcher is stored as given.
     */
    public TownshipHolder(TownshipRepository townshipRepository, CoroutineDispatcher dispatcherProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(townshipRepository, "townshipRepository");
        this.townshipRepository = townshipRepository;
        this.dependency = dispatcherProvider;
    }

    public final static class TownshipQuery {

        public final String stateRegionId;

        public TownshipQuery(String stateRegionId) {
            // A null id fails here, so equals and hashCode can rely on stateRegionId being set.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateRegionId, "stateRegionId");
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
            if (!kotlin.jvm.internal.Intrinsics.areEqual(stateRegionId, townshipQuery.stateRegionId)) {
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
            // The text starts with Param(stateRegionId= and passes the id and a closing
            // parenthesis to appendLast.
            return StringBuilders.appendLast(new StringBuilder("Param(stateRegionId="), stateRegionId, ')');
        }
    }
}
