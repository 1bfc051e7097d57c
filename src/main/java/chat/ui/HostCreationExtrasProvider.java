package chat.ui;

import androidx.fragment.app.u0_2;
import androidx.lifecycle.ViewModelStoreOwner;

public final class HostCreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy ownerDelegate;

    // The extras producer is not used
    public HostCreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, kotlin.Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = u0_2.a(ownerDelegate);
        // An owner that is not a q_2 supplies no extras here.
        androidx.lifecycle.q_2 factoryOwner = owner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) owner : null;
        k1.a_2 extras = factoryOwner != null ? factoryOwner.q() : null;
        // This falls back to k1.a_2.a_3.b when the owner is not a q_2 or its q() returns null.
        return extras == null ? k1.a_2.a_3.b : extras;
    }
}
