package androidx.lifecycle;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * {@link LiveData} subclass which may observe other {@code LiveData} objects and react on
 * {@code onChanged} events from them.
 * <p>
 * This class propagates its active/inactive states down to source {@code LiveData} objects.
 */
@SuppressWarnings("UnusedDeclaration")
public class MediatorLiveData<T> extends MutableLiveData<T> {
    public m.b_2<LiveData<?>, Source<?>> l = new m.b_2<>();

    /**
     * Starts to listen the given {@code source} LiveData, {@code onChanged} observer will be called
     * when {@code source} value was changed.
     * <p>
     * {@code onChanged} callback will be called only when this {@code MediatorLiveData} is active.
     * <p> If the given LiveData is already added as a source but with a different Observer,
     * {@link IllegalArgumentException} will be thrown.
     *
     * @param source    the {@code LiveData} to listen to
     * @param onChanged The observer that will receive the events
     * @param <S>       The type of data hold by {@code source} LiveData
     */

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        Objects.requireNonNull(source, "source cannot be null");
        Source<S> e = new Source<>(source, onChanged);
        Source<?> existing = l.j(source, e);
        // A source already registered with the same observer is left as is, and with another
        // observer it is rejected. The observers are compared by reference, not with equals.
        if (existing != null && existing.b != onChanged) {
            throw new IllegalArgumentException(
                    "This source was already added with the different observer");
        }
        if (existing != null) {
            return;
        }
        // A new source is plugged only while this mediator has active observers. Otherwise
        // onActive plugs it later.
        if (hasActiveObservers()) {
            e.plug();
        }
    }
    
    /**
     * Stops to listen the given {@code LiveData}.
     *
     * @param toRemote {@code LiveData} to stop to listen
     * @param <S>      the type of data hold by {@code source} LiveData
     */

    public <S> void removeSource(LiveData<S> toRemote) {
        Source source = l.q(toRemote);
        if (source != null) {
            // An unknown source is ignored. A removed source no longer receives values, even while
            // the mediator is active.
            source.a.removeObserver(source);
        }
    }

    @Override
    public void onActive() {
        Iterator iterator = l.iterator();

        while (iterator.hasNext()) {
            Map.Entry<LiveData<?>, Source<?>> entry = (Map.Entry) iterator.next();
            ((Source) entry.getValue()).plug();
        }

    }

    @Override
    public void onInactive() {
        Iterator iterator = l.iterator();

        while (iterator.hasNext()) {
            Map.Entry<LiveData<?>, Source<?>> entry = (Map.Entry) iterator.next();
            Source source = (Source) entry.getValue();
            // Sources stay registered in l while inactive and are only detached, so onActive can
            // plug them again.
            source.a.removeObserver(source);
        }

    }

    /**
     * Pairs a source LiveData with the callback it drives. The same Source instance is both added
     * and removed as the observer of a.
     */
    public static class Source<V> implements Observer<V> {
        public final LiveData<V> a;
        public final Observer<? super V> b;
        /**
         * Version last forwarded to b. -1 means nothing has been forwarded yet.
         */
        public int c = -1;

        public Source(LiveData<V> liveData, final Observer<? super V> observer) {
            this.a = liveData;
            this.b = observer;
        }

        // Forwards a value only once per version of the source
        @Override
        public void onChanged(V v) {
            // Re-plugging after onInactive makes observeForever redeliver the current value. The
            // version check keeps b from seeing that value twice.
            if (this.c != this.a.mVersion) {
                this.c = this.a.mVersion;
                this.b.onChanged(v);
            }

        }

        public void plug() {
            // observeForever ties the source's activity to this mediator's active state rather
            // than to a lifecycle.
            this.a.observeForever(this);
        }
    }
}
