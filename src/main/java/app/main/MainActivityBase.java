package app.main;

import androidx.lifecycle.d1_2;

public abstract class MainActivityBase extends e.i_2 implements hb.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;


    public MainActivityBase() {
        componentLock = new Object();
        injected = false;
        z(new MainActivityInjector(this));
    }

    @Override
    public final Object i() {
        // Double-checked locking. The volatile field publishes the manager built under
        // componentLock, so only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public d1_2.b_2 p() {
        return fb.a_2.a(this, super.p());
    }

}
