package app.events;

import java.lang.reflect.Field;

import com.google.gson.FieldAttributes;

/**
 * Skips every field annotated with [GsonExclude].
 */
public final class ExcludeAnnotatedFieldStrategy implements com.google.gson.a_2 {
	@Override
	public boolean a(Class<?> clazz) {
		return false;
	}

	@Override
	public boolean b(FieldAttributes fieldAttributes) {
		// Relies on GsonExclude having RUNTIME retention; without it getAnnotation always returns
		// null.
		return ((Field) fieldAttributes.field).getAnnotation(GsonExclude.class) != null;
	}
}
