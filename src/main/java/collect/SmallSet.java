package collect;

import androidx.collection.ArraySet;

import java.util.Iterator;

/**
 * androidx.collection.ArraySet under the name the night-mode start-up step (app.init.ActivityCleanupInitializer)
 * reads the set of live AppCompat delegates by; {@link ElementIterator} walks it.
 */
public final class SmallSet<E> {

    public final ArraySet<E> items = new ArraySet<>();

    public boolean add(E element) {
        return items.add(element);
    }

    public final class ElementIterator extends SmallSetIterator {
        private final Iterator<E> iterator = items.iterator();

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Object next() {
            return iterator.next();
        }
    }
}
