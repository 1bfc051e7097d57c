package app.di;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint;

/**
 * Declares no members. Subclasses such as ActivityRetainedScopeImpl supply what these interfaces
 * require.
 */
public abstract class ActivityRetainedScopeBase
    implements ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityComponentManager.a_3,
		dagger.hilt.android.internal.managers.c_2.c_3,
        GeneratedComponent {
}
