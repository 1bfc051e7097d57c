/*
 * Suspending lookup of the townships for one state id, delivered through the continuation.
 */
package app.repository;

import io.re21.coach.vo.Township;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TownshipRepository {
    Object getTownships(String stateId, Continuation<? super List<Township>> continuation);
}
