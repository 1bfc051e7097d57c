package chat.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class HostViewModelStoreOwnerProvider extends ym.m_2 implements xm.a_2 {
    public final xm.a_2 ownerProducer;

    public HostViewModelStoreOwnerProvider(xm.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // This throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
