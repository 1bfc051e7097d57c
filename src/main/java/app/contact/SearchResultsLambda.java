/*
 * Deferred search query: each invoke rebuilds the query string from the captured SearchQuery and
 * returns what the client search result DAO gives for it.
 */
package app.contact;

import io.re21.coach.features.search.domain.model.SearchQuery;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SearchResultsLambda extends Lambda implements Function0 {

   public final SearchQuery searchQuery;
   public final ContactRepository repository;


   public SearchResultsLambda(ContactRepository repository, SearchQuery searchQuery) {
      super(0);
      this.repository = repository;
      this.searchQuery = searchQuery;
   }

   @Override
   public Object invoke() {
      return this.repository.db.clientSearchResultDao().getSearchResults(this.searchQuery.buildQueryString());
   }
}
