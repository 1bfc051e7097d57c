package app.main;

import androidx.lifecycle.d1_2;

public abstract class LauncherActivityBase extends e.i_2 implements hb.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;


    public LauncherActivityBase() {
        componentLock = new Object();
        injected = false;
        z(new LauncherActivityInjector(this));
    }

    @Override
    public final Object i() {
        // Double-checked locking. The volatile field lets other threads see a manager built under
        // componentLock, and at most one manager is ever created.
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
