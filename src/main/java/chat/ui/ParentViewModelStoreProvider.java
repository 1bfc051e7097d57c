/*
 * Returns the ViewModelStore of the lazily held owner, resolving that owner the first time this
 * runs.
 */
package chat.ui;

public final class ParentViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy ownerDelegate;

    public ParentViewModelStoreProvider(kotlin.Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) ownerDelegate.getValue()).getViewModelStore();
    }
}
