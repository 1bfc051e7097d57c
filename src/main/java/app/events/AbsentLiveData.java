package app.events;

import androidx.lifecycle.LiveData;

/**
 * A LiveData whose value is always null: what a switchMap gives while there is nothing to load.
 */
public final class AbsentLiveData<T> extends LiveData<T> {

    private AbsentLiveData() {
        postValue(null);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }

    public static <T> LiveData<T> absent() {
        return create();
    }
}
