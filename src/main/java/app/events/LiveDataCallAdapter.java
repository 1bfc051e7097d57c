/*
 * Retrofit call adapter that wraps each Call in a CallLiveData, reporting the body type it was
 * built with as its response type.
 */
package app.events;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.CallAdapter;

public final class LiveDataCallAdapter<R> implements CallAdapter {
	public final Type responseType;

	@Override
	public Type responseType() {
		return this.responseType;
	}

	@Override
	public Object adapt(Call call) {
		Intrinsics.checkNotNullParameter(call, "call");

		return new CallLiveData(call);
	}

	public LiveDataCallAdapter(Type responseType) {
		this.responseType = responseType;
	}
}
