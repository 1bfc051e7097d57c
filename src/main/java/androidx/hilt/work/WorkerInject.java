package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for androidx.hilt.work.WorkerInject, which androidx.hilt 1.3.0 no longer has: marks the constructor a
 * worker is built with; its {@link androidx.hilt.Assisted} parameters come from WorkManager, the others from the
 * component.
 */
@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface WorkerInject {
}
