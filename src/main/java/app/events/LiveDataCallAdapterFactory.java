package app.events;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import api.ApiResponse;
import checks.Checks;
import remote.RemoteClient;
import remote.ResponseAdapter;
import remote.TypeUtils;

public final class LiveDataCallAdapterFactory extends ResponseAdapter.AdapterFactory {
	@Override
	public ResponseAdapter<?, ?> get(Type returnType, Annotation[] annotations, RemoteClient retrofit) {
		Class<?> serviceClass = TypeUtils.getRawType(returnType);

		if (!Checks.areEqual(serviceClass, LiveData.class)) {
			return null;
		}

		Type observableType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);
		Class<?> subClass = TypeUtils.getRawType(observableType);

		// Only LiveData<ApiResponse<...>> is accepted; any other LiveData element type throws.
		if (!Checks.areEqual(subClass, ApiResponse.class)) {
			throw new IllegalArgumentException("type must be a resource");
		}

		// A raw ApiResponse has no body type to extract, so it is rejected.
		if (!(observableType instanceof ParameterizedType)) {
			throw new IllegalArgumentException("resource must be parameterized");
		}

		// Example: LiveData<ApiResponse<User>> yields User as the body type.
		Type bodySubType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) observableType);
		Checks.checkNotNullExpression(bodySubType, "bodyType");

		return new LiveDataCallAdapter(bodySubType);
	}
}
