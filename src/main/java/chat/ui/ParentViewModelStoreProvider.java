package chat.ui;

public final class ParentViewModelStoreProvider extends ym.m_2 implements xm.a_2 {
    public final mm.h_2 ownerDelegate;

    public ParentViewModelStoreProvider(mm.h_2 ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        // The delegate is read each time this is invoked, not when the provider is built.
        return r.a_2.a(ownerDelegate, "owner.viewModelStore");
    }
}
