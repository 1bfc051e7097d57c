package app.events;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import api.ApiResponse;
import checks.Checks;
import remote.RemoteCall;
import remote.RemoteCallback;
import remote.RemoteResponse;

/**
 * A LiveData that enqueues the given call only the first time it becomes active and
 * delivers the outcome as an [ApiResponse].
 */
public final class CallLiveData extends LiveData<ApiResponse<Object>> {
	public final RemoteCall<Object> call;
	/**
	 * Only ever goes from false to true and is never reset, so the call runs at most once per
	 * instance.
	 */
	public AtomicBoolean executed = new AtomicBoolean(Boolean.FALSE);

	public CallLiveData(RemoteCall<Object> call) {
		this.call = call;
	}

	@Override
	public void h() {
		// compareAndSet makes the enqueue happen once, even when h runs again or concurrently.
		if (this.executed.compareAndSet(false, true)) {
			this.call.enqueue(
				new RemoteCallback<Object>() {
					@Override
					public void onFailure(RemoteCall<Object> call, Throwable throwable) {
						Checks.checkNotNullParameter(call, "call");
						Checks.checkNotNullParameter(throwable, "throwable");

						// Failures are wrapped as an ApiResponse just like responses, so observers
						// see a single type.
						CallLiveData.this.j(ApiResponse.fromError(throwable));
					}

					@Override
					public void onResponse(RemoteCall<Object> call, RemoteResponse<Object> response) {
						Checks.checkNotNullParameter(call, "call");
						Checks.checkNotNullParameter(response, "response");

						CallLiveData.this.j(ApiResponse.fromResponse(response));
					}
				});
		}
	}
}
