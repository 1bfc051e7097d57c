package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * dagger.internal's collection builders (SetBuilder, MapBuilder) as the hand-written components use them, with
 * their contributions in public fields: ActivityRetainedComponentImpl fills {@link #items} with the names of the
 * view models Hilt can build and takes them as a set from {@link #build()}; ViewModelComponentImpl fills
 * {@link #a} with a provider per view-model name and takes the map from {@link #a()}. dagger's own builders keep
 * their contributions private, so the components can't be joined to them directly.
 */
public final class MapBuilder {

    public final List<Object> items;

    public final Map<Object, Object> a;

    public MapBuilder(int expectedSize) {
        this.items = new ArrayList<>(expectedSize);
        this.a = new LinkedHashMap<>(expectedSize);
    }

    public static MapBuilder newMapBuilder(int expectedSize) {
        return new MapBuilder(expectedSize);
    }

    /** The items added, without repeats, in the order first added. */
    @SuppressWarnings("rawtypes")
    public Set build() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(items));
    }

    /** The entries put, in the order put. */
    @SuppressWarnings("rawtypes")
    public Map a() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(a));
    }
}
