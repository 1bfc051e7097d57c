/*
 * Navigation directions that carry one search query to the result screen. The fixed action id
 * names the destination, and getArguments packs the query into a Bundle under the key "query". Two
 * instances are equal, and hash alike, exactly when their queries are equal.
 */
package app.search.observers;

import android.os.Bundle;
import android.os.Parcelable;

import io.re21.coach.R;
import io.re21.coach.features.search.domain.model.SearchQuery;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ActionToSearchResult implements NavDirections {
    public final SearchQuery query;
    public final int actionId;

    public ActionToSearchResult(final SearchQuery query) {
        this.query = query;
        // Every instance uses the same action, so only the query varies between instances.
        actionId = R.id.action_searchFilterFragment_to_searchResultFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public int hashCode() {
        return query.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToSearchResult)) {
            return false;
        }
        final ActionToSearchResult that = (ActionToSearchResult) other;
        if (!Intrinsics.areEqual(query, that.query)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionSearchFilterFragmentToSearchResultFragment(query=").append(query)
                .append(')').toString();
    }

    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // Parcelable is tried first, so a query type that is both Parcelable and Serializable is
        // stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(SearchQuery.class)) {
            bundle.putParcelable("query", query);
        } else if (Serializable.class.isAssignableFrom(SearchQuery.class)) {
            bundle.putSerializable("query", (Serializable) (Object) query);
        } else {
            // The check is on the class, not the value, so if the query type is neither kind this
            // throws on every call.
            throw new UnsupportedOperationException(SearchQuery.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }
}
