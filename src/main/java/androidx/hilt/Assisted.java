package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for androidx.hilt.Assisted, which androidx.hilt 1.3.0 no longer has: marks a worker constructor parameter
 * that WorkManager supplies (the Context and the WorkerParameters) rather than the component.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
