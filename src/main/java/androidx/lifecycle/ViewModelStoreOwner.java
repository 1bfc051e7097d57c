package androidx.lifecycle;

/**
 * A scope that owns {@link f1}.
 */
public interface ViewModelStoreOwner {
    /**
     * Returns owned {@link f1}
     *
     * @return a {@code f1}
     */

    f1 getViewModelStore();
}
