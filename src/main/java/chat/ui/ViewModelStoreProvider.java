package chat.ui;

public final class ViewModelStoreProvider extends ym.m_2 implements xm.a_2 {
    public final mm.h_2 ownerDelegate;

    public ViewModelStoreProvider(mm.h_2 ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        // The delegate is read each time this is invoked, not at construction.
        return r.a_2.a(ownerDelegate, "owner.viewModelStore");
    }
}
