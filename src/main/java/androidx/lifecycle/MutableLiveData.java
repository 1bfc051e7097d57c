/*
 * Opens value updates to callers: postValue defers to the parent, while setValue checks for the
 * main thread and performs the update itself.
 */
package androidx.lifecycle;

/**
 * {@link LiveData} which publicly exposes {@link #setValue(Object)} and {@link #postValue(Object)} method.
 *
 */
@SuppressWarnings("WeakerAccess")
public class MutableLiveData<T> extends LiveData<T> {

    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        LiveData.assertMainThread("setValue");
        // The version rises before observers are notified, so MediatorLiveData.Source sees a new
        // version and forwards this value exactly once.
        mVersion++;
        this.mData = value;
        dispatchingValue(null);
    }
}
