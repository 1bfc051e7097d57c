/*
 * Contract for one start-up step that configures the given Application.
 */
package app.init;

import android.app.Application;

public interface Initializer {

    void initialize(Application application);
}
