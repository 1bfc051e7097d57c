/*
 * Lets Gson drop single fields by annotation; no whole class is ever skipped.
 */
package app.events;

import java.lang.reflect.Field;

import com.google.gson.FieldAttributes;

/**
 * Skips every field annotated with [GsonExclude].
 */
public final class ExcludeAnnotatedFieldStrategy implements com.google.gson.ExclusionStrategy {
	@Override
	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}

	@Override
	public boolean shouldSkipField(FieldAttributes fieldAttributes) {
		// Works because GsonExclude keeps runtime retention, so getAnnotation can see it at
		// serialization time.
		return fieldAttributes.getAnnotation(GsonExclude.class) != null;
	}
}
