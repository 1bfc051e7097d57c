package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for androidx.hilt.lifecycle.ViewModelInject, which androidx.hilt 1.3.0 no longer has: marks the
 * constructor a view model is built with. The hand-written ViewModelComponentImpl calls it.
 */
@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
