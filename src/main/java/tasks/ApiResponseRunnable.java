package tasks;

import repository2.NetworkBoundResource;
import repository2.ResultObserver;

import responses.ApiResponse;
import responses.ApiSuccessResponse;

/**
 * Runs on the disk executor after a successful call: saves the answer, then, on the main
 * executor, publishes the cache (read afresh) as success. The kind argument is unused.
 */
public final class ApiResponseRunnable implements Runnable {
    public final NetworkBoundResource owner;
    public final ApiResponse response;

    public ApiResponseRunnable(NetworkBoundResource owner, ApiResponse response, int kind) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        Object body = ((ApiSuccessResponse) response).body;
        owner.saveCallResult(body);
        owner.onSaved(body);
        owner.appExecutors.mainExecutor.execute(() -> owner.result.addSource(owner.loadFromDb(), new ResultObserver(owner, 1)));
    }
}
