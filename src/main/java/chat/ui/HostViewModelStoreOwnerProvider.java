/*
 * Calls the owner producer on every invocation, with no caching, and returns its result cast to
 * ViewModelStoreOwner; a result of another type throws ClassCastException.
 */
package chat.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class HostViewModelStoreOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;

    public HostViewModelStoreOwnerProvider(kotlin.jvm.functions.Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
