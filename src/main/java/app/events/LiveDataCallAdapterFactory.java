/*
 * Retrofit factory that handles only service methods returning LiveData<ApiResponse<T>>: it
 * unwraps the two type levels to find T and builds a LiveDataCallAdapter for it.
 */
package app.events;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import responses.ApiResponse;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import retrofit2.CallAdapter;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
	@Override
	public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
		Class<?> serviceClass = CallAdapter.Factory.getRawType(returnType);

		if (!Intrinsics.areEqual(serviceClass, LiveData.class)) {
			// Returning null tells Retrofit this factory does not handle the type, so Retrofit
			// tries the next registered factory.
			return null;
		}

		Type observableType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
		Class<?> subClass = CallAdapter.Factory.getRawType(observableType);

		if (!Intrinsics.areEqual(subClass, ApiResponse.class)) {
			throw new IllegalArgumentException("type must be a resource");
		}

		if (!(observableType instanceof ParameterizedType)) {
			throw new IllegalArgumentException("resource must be parameterized");
		}

		// For LiveData<ApiResponse<User>>, observableType is ApiResponse<User> and this yields
		// User, the type Retrofit converts the body to.
		Type bodySubType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) observableType);
		Intrinsics.checkNotNullExpressionValue(bodySubType, "bodyType");

		return new LiveDataCallAdapter(bodySubType);
	}
}
