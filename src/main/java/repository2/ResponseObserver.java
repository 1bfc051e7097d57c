/*
 * Handles the one response of the call that NetworkResource.start makes. After the api source is
 * detached from result, a success goes to a ResponseRunnable on the disk executor. An empty
 * response is published on the main executor as a success with null data and NO_CONTENT. An error
 * is published at once with its mapped status. Any other response only detaches the source,
 * leaving result at the loading value the constructor set.
 */
package repository2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.re21.coach.util.HttpStatus;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import responses.ApiEmptyResponse;
import responses.ApiErrorResponse;
import responses.ApiResponse;
import responses.ApiSuccessResponse;

public final class ResponseObserver<ResponseType> implements Observer<ApiResponse<ResponseType>> {

    public final NetworkResource<?, ResponseType> owner;
    public final LiveData<ApiResponse<ResponseType>> apiResponse;
    /**
     * Only passed through to ResponseRunnable; start always supplies null.
     */
    public final Object param;

    public ResponseObserver(NetworkResource<?, ResponseType> owner,
                                  LiveData<ApiResponse<ResponseType>> apiResponse,
                                  Object param) {
        this.owner = owner;
        this.apiResponse = apiResponse;
        this.param = param;
    }

    @Override
    public final void onChanged(ApiResponse<ResponseType> response) {

        NetworkResource<?, ResponseType> owner = this.owner;
        LiveData<ApiResponse<ResponseType>> apiResponse = this.apiResponse;
        Object param = this.param;

        // Removing the source before branching keeps later emissions from the same call from being
        // handled again.
        owner.result.removeSource(apiResponse);
        if (response instanceof ApiSuccessResponse) {
            owner.appExecutors.diskExecutor.execute(
                    new ResponseRunnable(owner, response, param));
        } else if (response instanceof ApiEmptyResponse) {
            // setResult uses setValue, which LiveData allows only on the main thread; running it
            // as a mainExecutor task keeps that rule.
            owner.appExecutors.mainExecutor.execute(() -> owner.setResult(Resource.Companion.success(null, HttpStatus.NO_CONTENT)));
        } else if ((response instanceof ApiErrorResponse)) {
            final Resource.Companion companion = Resource.Companion;
            final ResourceError error = ((ApiErrorResponse) response).error;
            HttpStatus httpStatus;
            int code = ((ApiErrorResponse) response).code;
            {
                HttpStatus v;
                v = HttpStatus.resolve(code);
                // Unrecognised codes fall back to SERVICE_UNAVAILABLE, so the error always carries
                // a status.
                if (v == null) {
                    v = HttpStatus.SERVICE_UNAVAILABLE;
                }
                httpStatus = v;
            }
            // setResult compares with the current value, so an error equal to the one already
            // shown is not emitted again.
            owner.setResult(companion.error(null, httpStatus, error));
        }
    }
}
