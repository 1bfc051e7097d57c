/*
 * Joins Hilt's GeneratedComponent marker with ServiceInjector in one base type.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import notification.ServiceInjector;

public abstract class BaseEntryPoint implements GeneratedComponent, ServiceInjector {
}
