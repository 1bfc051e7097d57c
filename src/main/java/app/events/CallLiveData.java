package app.events;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import responses.ApiResponse;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A LiveData that enqueues the given call only the first time it becomes active and
 * delivers the outcome as an [ApiResponse].
 */
public final class CallLiveData extends LiveData<ApiResponse<Object>> {
	public final Call<Object> call;
	/**
	 * Only ever goes from false to true and is never reset, so the call runs at most once per
	 * instance.
	 */
	public AtomicBoolean executed = new AtomicBoolean(Boolean.FALSE);

	public CallLiveData(Call<Object> call) {
		this.call = call;
	}

	@Override
	public void onActive() {
		// compareAndSet makes the enqueue happen once, even when onActive runs again or concurrently.
		if (this.executed.compareAndSet(false, true)) {
			this.call.enqueue(
				new Callback<Object>() {
					@Override
					public void onFailure(Call<Object> call, Throwable throwable) {
						Intrinsics.checkNotNullParameter(call, "call");
						Intrinsics.checkNotNullParameter(throwable, "throwable");

						// Failures are wrapped as an ApiResponse just like responses, so observers
						// see a single type.
						CallLiveData.this.postValue(ApiResponse.fromError(throwable));
					}

					@Override
					public void onResponse(Call<Object> call, Response<Object> response) {
						Intrinsics.checkNotNullParameter(call, "call");
						Intrinsics.checkNotNullParameter(response, "response");

						CallLiveData.this.postValue(ApiResponse.fromResponse(response));
					}
				});
		}
	}
}
