package dao;

import io.re21.coach.common.data.cache.model.LastRequest;

import kotlin.coroutines.Continuation;

/**
 * The last_requests table (when each list was last fetched) as the database class hands it out.
 */
public interface LastRequestDao {
    /** Inserts or replaces the row of the request and entity; yields the row id. */
    Object insertRequest(LastRequest request, Continuation<? super Long> continuation);
}
