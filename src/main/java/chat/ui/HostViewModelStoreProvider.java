/*
 * Resolves the lazily held owner, creating it on first access, and returns that owner's
 * ViewModelStore.
 */
package chat.ui;

public final class HostViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy ownerDelegate;

    public HostViewModelStoreProvider(kotlin.Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) ownerDelegate.getValue()).getViewModelStore();
    }
}
