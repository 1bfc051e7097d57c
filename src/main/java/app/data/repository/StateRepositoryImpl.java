/*
 * Fetches the list of states by delegating to the remote API service with a fixed second argument
 * of 9999, suspending through the Kotlin continuation.
 */
package app.data.repository;

import app.data.remote.ApiService;
import app.repository.StateRepository;

import io.re21.coach.vo.State;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class StateRepositoryImpl implements StateRepository {
    public final ApiService remote;

    public StateRepositoryImpl(ApiService apiService) {
        this.remote = apiService;
    }

    @Override // app.repository.StateRepository
    public Object getStates(Continuation<? super List<State>> continuation) {
        return this.remote.getStates(9999, continuation);
    }
}
