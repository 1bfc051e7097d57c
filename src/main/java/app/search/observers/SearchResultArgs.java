/*
 * Parses the search result screen's arguments from a Bundle, requiring a non-null SearchQuery
 * under "query", and compares instances by that query.
 */
package app.search.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import io.re21.coach.features.search.domain.model.SearchQuery;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Navigation arguments of the search result screen.
 */
public final class SearchResultArgs implements NavArgs {
  @NotNull
  public final SearchQuery query;

  @NotNull
  public static final SearchResultArgs fromBundle(@NotNull Bundle bundle) {
    // hasArgument also sets the bundle's class loader to this class's loader, so the parcelled
    // query can be read back below.
    if (!BundleArgs.hasArgument(bundle, "bundle", SearchResultArgs.class, "query"))
      throw new IllegalArgumentException(
          "Required argument \"query\" is missing and does not have an android:defaultValue"
      );

    // Checks the SearchQuery type itself, so every call gets the same outcome; a query type that
    // is neither Parcelable nor Serializable fails with UnsupportedOperationException.
    if (Parcelable.class.isAssignableFrom(SearchQuery.class)
        || Serializable.class.isAssignableFrom(SearchQuery.class)
    ) {
      final var query = (SearchQuery) bundle.get("query");
      // A key that is present but holds null is rejected separately from a missing key, so each
      // case gets its own message.
      if (query == null)
        throw new IllegalArgumentException(
            "Argument \"query\" is marked as non-null but was passed a null value."
        );
      return new SearchResultArgs(query);
    } else
      throw new UnsupportedOperationException(
          SearchQuery.class.getName()
              + " must implement Parcelable or Serializable or must be an Enum."
      );
  }

  public SearchResultArgs(@NotNull final SearchQuery query) {
    this.query = query;
  }

  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SearchResultArgs)) {
      return false;
    } else {
      // areEqual tolerates nulls and otherwise delegates to SearchQuery.equals.
      return Intrinsics.areEqual(this.query, ((SearchResultArgs) other).query);
    }
  }

  public final int hashCode() {
    return this.query.hashCode();
  }

  @NotNull
  public String toString() {
    return "SearchResultFragmentArgs(query=" + this.query + ')';
  }
}
