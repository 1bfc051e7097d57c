package app.init;

import android.app.Application;

/**
 * Initializer that performs no work.
 */
public final class NoOpInitializer implements Initializer {

    /**
     * Returns at once for any argument, null included.
     */
    @Override
    public void initialize(Application application) {
    }
}
