/*
 * Suspending lookup of the State list, delivered through the continuation.
 */
package app.repository;

import io.re21.coach.vo.State;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface StateRepository {
    Object getStates(Continuation<? super List<State>> c);
}
