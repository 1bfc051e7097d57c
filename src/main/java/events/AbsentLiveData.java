/*
 * Forwards create to app.events.AbsentLiveData, so both class names return the same LiveData.
 */
package events;

import androidx.lifecycle.LiveData;

/**
 * Another name of app.events.AbsentLiveData.
 */
public final class AbsentLiveData {

    private AbsentLiveData() {
    }

    public static <T> LiveData<T> create() {
        return app.events.AbsentLiveData.create();
    }
}
