package app.di;

import hilt.GeneratedComponent;
import hilt.context.ContextChecks;

/**
 * Component holder that must satisfy the context-check entry point and AppInjector together.
 */
public abstract class BaseComponentHolder
        implements
        ContextChecks.ContextCheckEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2,
        GeneratedComponent,
        AppInjector {
}
