package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Navigation and small Kotlin helpers under the names the code calls them by. Each member hands on to the
 * navigation library or the Kotlin standard library.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController findNavigationController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static <T> List<T> wrapList(List<? extends T> list) {
        return CollectionsKt.toList(list);
    }

    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static int compareBoolean(Boolean first, Boolean second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
