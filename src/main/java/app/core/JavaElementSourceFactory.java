/*
 * Wraps Java elements as element sources. The shared INSTANCE casts each incoming element to
 * RuntimeJavaElement and returns a JavaElementSource, which hands that element back and always
 * reports ContainingFile.NONE as its file.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.descriptors.ContainingFile;
import app.java.JavaElement;
import app.reflect.runtime.RuntimeJavaElement;
import app.sources.ElementSource;
import app.sources.ElementSourceFactory;

public final class JavaElementSourceFactory implements ElementSourceFactory
{
	public static final JavaElementSourceFactory INSTANCE;

	static
	{
		INSTANCE = new JavaElementSourceFactory();
	}

	@Override
	public ElementSource create(final JavaElement javaElement)
	{
		Intrinsics.checkNotNullParameter(javaElement, "javaElement");
		// An element that is not a RuntimeJavaElement makes this cast throw ClassCastException.
		return new JavaElementSource((RuntimeJavaElement)javaElement);
	}

	public static final class JavaElementSource implements ElementSource
	{
		public final RuntimeJavaElement element;

		@Override
		public ContainingFile getContainingFile()
		{
			return ContainingFile.NONE;
		}

		@Override
		public JavaElement getJavaElement()
		{
			return this.element;
		}

		@Override
		public String toString()
		{
			return JavaElementSource.class.getName() + ": " + this.element;
		}

		public JavaElementSource(final RuntimeJavaElement element) {
			this.element = element;
		}
	}
}
