package app.di;

import dagger.hilt.internal.GeneratedComponent;

import retained.ActivityRetainedEntryPoint;

/**
 * Declares no members. Subclasses such as ActivityRetainedScopeImpl supply what these interfaces
 * require.
 */
public abstract class ActivityRetainedScopeBase
    implements ActivityRetainedEntryPoint,
        dagger.hilt.android.internal.managers.ActivityComponentManager.a_3,
		dagger.hilt.android.internal.managers.c_2.c_3,
        GeneratedComponent {
}
