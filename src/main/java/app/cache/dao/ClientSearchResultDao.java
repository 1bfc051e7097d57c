/*
 * Declares coroutine-style access to cached client search results, plus a paging source for each
 * query string. getSearchResults only forwards to getPagingSource, so both names yield the same
 * source for the same query.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;

import io.re21.coach.common.data.cache.model.ClientSearchResultItem;

import java.util.List;

import kotlin.Unit;

import androidx.paging.PagingSource;

public interface ClientSearchResultDao {
    /**
     * Each method that takes a Continuation is a Kotlin suspend function seen from Java. The
     * Object it returns is either the result or the coroutine suspension marker.
     */
    Object insertAll(List<ClientSearchResultItem> list, Continuation<? super Unit> continuation);

    Object getById(long id, Continuation<? super ClientSearchResultItem> continuation);

    Object insert(ClientSearchResultItem clientSearchResultItem, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    PagingSource<Integer, ClientSearchResultItem> getPagingSource(String query);

    /** The paging source of one query's cached results, under the name the search code uses. */
    default PagingSource<Integer, ClientSearchResultItem> getSearchResults(String query) {
        return getPagingSource(query);
    }
}
