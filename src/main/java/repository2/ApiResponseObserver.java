/*
 * Handles the one network response of a network-bound resource. It first detaches both the api and
 * db sources from owner.result. A success is then handed to an ApiResponseRunnable on the disk
 * executor, and an empty response reloads from the database on the main executor, publishing each
 * value through a ResultObserver. An error re-attaches the old db source under an
 * ErrorResourceObserver.
 */
package repository2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import repository2.NetworkBoundResource;
import responses.ApiEmptyResponse;
import responses.ApiErrorResponse;
import responses.ApiResponse;
import responses.ApiSuccessResponse;
import tasks.ApiResponseRunnable;

public final class ApiResponseObserver implements Observer {
    public final NetworkBoundResource owner;
    public final LiveData dbSource;
    public final LiveData apiResponse;

    public ApiResponseObserver(NetworkBoundResource owner, LiveData apiResponse, LiveData dbSource) {
        this.owner = owner;
        this.apiResponse = apiResponse;
        this.dbSource = dbSource;
    }


    @Override
    public final void onChanged(Object response) {
        final NetworkBoundResource owner = this.owner;
        LiveData apiResponse = this.apiResponse;
        LiveData dbSource = this.dbSource;

        // Both sources must leave first: MediatorLiveData rejects re-adding a source under a
        // different observer, and the api source must not fire again.
        owner.result.removeSource(apiResponse);
        owner.result.removeSource(dbSource);
        if (response instanceof ApiSuccessResponse) {
            owner.appExecutors.diskExecutor.execute(
                    new ApiResponseRunnable(owner, (ApiResponse) response,
                            3));

        } else if (response instanceof ApiEmptyResponse) {
            owner.appExecutors.mainExecutor.execute(() -> owner.result.addSource(owner.loadFromDb(), new ResultObserver(owner, 1)));
        } else if (response instanceof ApiErrorResponse) {
            owner.result.addSource(dbSource,
                    new ErrorResourceObserver(owner, (ApiResponse) response, 0));
        }
    }

}
