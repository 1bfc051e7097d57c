/*
 * Immutable state of the search result screen: the current query, a second query kept as
 * lastScrolledQuery, and a hasNotScrolledForCurrentSearch flag. Changes go through copy$default,
 * which keeps the fields whose mask bits are set and takes the arguments for the rest.
 */
package app.search.observers;

import io.re21.coach.features.search.domain.model.SearchQuery;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class SearchUiState {
    public final SearchQuery query;
    public final SearchQuery lastScrolledQuery;
    public final boolean hasNotScrolledForCurrentSearch;

    // mask bits select default values
    public SearchUiState(SearchQuery query, SearchQuery lastScrolledQuery, boolean hasNotScrolledForCurrentSearch,
            int mask) {
        // Only bit 4 is read. Both queries are always null here whatever is passed, and the flag
        // is true when bit 4 is set.
        boolean notScrolled = (mask & 4) != 0 ? true : hasNotScrolledForCurrentSearch;
        this.query = null;
        this.lastScrolledQuery = null;
        this.hasNotScrolledForCurrentSearch = notScrolled;
    }

    public static SearchUiState copy$default(SearchUiState state, SearchQuery query, SearchQuery lastScrolledQuery,
            boolean hasNotScrolledForCurrentSearch, int mask) {
        // Bit 1 keeps query, bit 2 keeps lastScrolledQuery and bit 4 keeps the flag; for example,
        // mask 6 replaces only the query.
        SearchQuery newQuery = (mask & 1) != 0 ? state.query : query;
        SearchQuery newLastScrolledQuery = (mask & 2) != 0 ? state.lastScrolledQuery : lastScrolledQuery;
        boolean newNotScrolled = (mask & 4) != 0 ? state.hasNotScrolledForCurrentSearch : hasNotScrolledForCurrentSearch;
        Objects.requireNonNull(state);
        return new SearchUiState(newQuery, newLastScrolledQuery, newNotScrolled);
    }

    public SearchUiState() {
        // Mask 7 gives null queries and the flag set to true.
        this(null, null, false, 7);
    }

    public SearchUiState(SearchQuery query, SearchQuery lastScrolledQuery, boolean hasNotScrolledForCurrentSearch) {
        this.query = query;
        this.lastScrolledQuery = lastScrolledQuery;
        this.hasNotScrolledForCurrentSearch = hasNotScrolledForCurrentSearch;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchUiState)) {
            return false;
        }
        SearchUiState other = (SearchUiState) o;
        if (!Intrinsics.areEqual(query, other.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastScrolledQuery, other.lastScrolledQuery)) {
            return false;
        }
        // Queries are compared through Intrinsics.areEqual, so two null queries count as equal.
        return hasNotScrolledForCurrentSearch == other.hasNotScrolledForCurrentSearch;
    }

    @Override
    public int hashCode() {
        SearchQuery query = this.query;
        // Fold with multiplier 31, null as 0 and true as 1: two null queries and a true flag give
        // (0*31+0)*31+1 = 1.
        int queryHash = (query == null ? 0 : query.hashCode()) * 31;
        SearchQuery lastScrolledQuery = this.lastScrolledQuery;
        int lastScrolledHash = (queryHash + (lastScrolledQuery != null ? lastScrolledQuery.hashCode() : 0)) * 31;
        int notScrolledFlag = this.hasNotScrolledForCurrentSearch ? 1 : 0;
        return lastScrolledHash + (notScrolledFlag != 0 ? 1 : notScrolledFlag);
    }

    @Override
    public String toString() {
        return StringBuilders.appendLast(new StringBuilder("SearchUiState(query=").append(query)
                .append(", lastScrolledQuery=").append(lastScrolledQuery).append(", hasNotScrolledForCurrentSearch="),
                hasNotScrolledForCurrentSearch, ')');
    }
}
