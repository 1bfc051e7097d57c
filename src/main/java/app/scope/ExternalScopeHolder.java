/*
 * Holds an external coroutine scope and rejects a null scope at construction with Kotlin's
 * null-parameter check.
 */
package app.scope;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherProvider;

public final class ExternalScopeHolder {
    public final CoroutineScope scope;

    public ExternalScopeHolder(CoroutineScope externalScope, DispatcherProvider dispatcherProvider) {
        Intrinsics.checkNotNullParameter(externalScope, "externalScope");
        this.scope = externalScope;
    }
}
