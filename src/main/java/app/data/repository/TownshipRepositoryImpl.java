/*
 * Fetches the townships for one state or city id. It puts a single "state_city_id" query pair into
 * a ResponseList, joins its keys into the filter argument, and calls the remote API with the fixed
 * value 9999.
 */
package app.data.repository;

import app.data.remote.ApiService;
import app.repository.TownshipRepository;

import io.re21.coach.vo.Township;

import java.util.List;

import kotlin.coroutines.Continuation;

import responses.QueryParam;
import responses.ResponseList;

public final class TownshipRepositoryImpl implements TownshipRepository {
    public final ApiService remote;

    public TownshipRepositoryImpl(ApiService apiService) {
        this.remote = apiService;
    }

    @Override // app.repository.TownshipRepository
    public Object getTownships(String str, Continuation<? super List<Township>> continuation) {
        // A new list is built on every call, so each request carries exactly one filter pair.
        ResponseList responseList = new ResponseList(null, 1);
        responseList.add(new QueryParam.Pair("state_city_id", str));
        return this.remote.getTownships(responseList.keysJoined(), 9999, continuation);
    }
}
