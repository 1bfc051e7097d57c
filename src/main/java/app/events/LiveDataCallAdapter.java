package app.events;

import java.lang.reflect.Type;

import checks.Checks;
import remote.RemoteCall;
import remote.ResponseAdapter;

public final class LiveDataCallAdapter<R> implements ResponseAdapter {
	/**
	 * This is the T in LiveData<ApiResponse<T>>; adapt wraps any call regardless of it.
	 */
	public final Type responseType;

	@Override
	public Type responseType() {
		return this.responseType;
	}

	@Override
	public Object adapt(RemoteCall call) {
		Checks.checkNotNullParameter(call, "call");

		return new CallLiveData(call);
	}

	public LiveDataCallAdapter(Type responseType) {
		this.responseType = responseType;
	}
}
