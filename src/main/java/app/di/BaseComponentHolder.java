/*
 * Gathers the application-level entry points Hilt looks up (the fragment context fix flag,
 * activity-retained and service component builders) together with AppInjector into one abstract
 * base type.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import contexts.ContextChecks;

public abstract class BaseComponentHolder
        implements
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent,
        AppInjector {
}
