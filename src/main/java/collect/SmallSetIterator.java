package collect;

import java.util.Iterator;

/**
 * An iterator over a {@link SmallSet}, under the name the night-mode start-up step walks the set with.
 */
public abstract class SmallSetIterator implements Iterator<Object> {
}
