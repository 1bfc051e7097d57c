package selection;

import java.util.ArrayList;
import java.util.List;

/**
 * Which rows of a list are selected, by their stable item ids, with observers told of each change.
 */
public abstract class SelectionTracker {

    /** Told of each change: the ids newly selected and the ids no longer selected. */
    public interface SelectionObserver {
        void onSelectionChanged(long[] selectedIds, long[] deselectedIds);
    }

    public final List<SelectionObserver> observers = new ArrayList<>();

    public abstract boolean isSelected(long id);

    /** Deselects every row. */
    public abstract void clearSelection();

    /** Selects or deselects the row with [id]. */
    public abstract void setItemSelected(long id, boolean selected);

    protected final void notifySelectionChanged(long[] selectedIds, long[] deselectedIds) {
        for (SelectionObserver observer : observers) {
            observer.onSelectionChanged(selectedIds, deselectedIds);
        }
    }
}
