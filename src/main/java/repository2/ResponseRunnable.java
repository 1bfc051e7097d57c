/*
 * Runs on the disk executor after a successful response. It takes the body, lets the owner persist
 * it through saveCallResult off the main thread, then posts a DispatchRunnable with the body to
 * the main executor.
 */
package repository2;

import dispatch.DispatchRunnable;
import responses.ApiResponse;
import responses.ApiSuccessResponse;

public final class ResponseRunnable<ResponseType> implements Runnable {
    public final ApiResponse response;
    public final NetworkResource<?, ResponseType> owner;
    public final Object param;

    public ResponseRunnable(NetworkResource<?, ResponseType> owner, ApiResponse response, Object param) {
        this.owner = owner;
        this.response = response;
        this.param = param;
    }

    @Override
    public final void run() {
        final NetworkResource<?, ResponseType> owner = this.owner;
        final ApiResponse response = this.response;
        // ResponseObserver builds this only for ApiSuccessResponse, so the cast holds; the
        // ResponseType cast is unchecked because of erasure.
        final ResponseType responseType = (ResponseType) ((ApiSuccessResponse)response).body;
        // Saving comes before the post, so the main-thread dispatch is queued only after
        // saveCallResult returns.
        owner.saveCallResult(responseType);
        owner.appExecutors.mainExecutor.execute(
                new DispatchRunnable(owner, responseType, 3));
    }
}
