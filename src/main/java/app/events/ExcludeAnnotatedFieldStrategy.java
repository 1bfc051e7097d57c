package app.events;

import java.lang.reflect.Field;

import fields.FieldInfo;

/**
 * Skips every field annotated with [GsonExclude].
 */
public final class ExcludeAnnotatedFieldStrategy implements com.google.gson.a_2 {
	@Override
	public boolean a(Class<?> clazz) {
		return false;
	}

	@Override
	public boolean b(FieldInfo fieldAttributes) {
		// Relies on GsonExclude having RUNTIME retention; without it getAnnotation always returns
		// null.
		return ((Field) fieldAttributes.field).getAnnotation(GsonExclude.class) != null;
	}
}
