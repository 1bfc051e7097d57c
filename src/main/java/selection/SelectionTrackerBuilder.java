/*
 * Keeps at most one selected id: setItemSelected swaps it and reports the new id selected and the
 * old one deselected, clearSelection empties it, and each change rebinds every row before
 * observers are called.
 */
package selection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A single-choice tracker for one list: selecting a row deselects the one selected before, and the
 * list's rows are bound again so they show the new state.
 */
public final class SelectionTrackerBuilder extends SelectionTracker {

    private static final long NO_ID = RecyclerView.NO_ID;

    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter<?> adapter;
    private long selectedId = NO_ID;

    public SelectionTrackerBuilder(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public boolean isSelected(long id) {
        // NO_ID never counts as selected, so isSelected(NO_ID) is false even while nothing is
        // selected.
        return id != NO_ID && id == selectedId;
    }

    @Override
    public void clearSelection() {
        if (selectedId != NO_ID) {
            long previous = selectedId;
            selectedId = NO_ID;
            changed(new long[0], new long[]{previous});
        }
    }

    @Override
    public void setItemSelected(long id, boolean selected) {
        if (selected && id != selectedId) {
            long previous = selectedId;
            selectedId = id;
            // Example: selecting 7 while 3 is selected reports selected [7] and deselected [3];
            // with nothing selected before, deselected is empty.
            changed(new long[]{id}, previous == NO_ID ? new long[0] : new long[]{previous});
        } else if (!selected && id == selectedId) {
            clearSelection();
        }
    }

    private void changed(long[] selectedIds, long[] deselectedIds) {
        adapter.notifyDataSetChanged();
        notifySelectionChanged(selectedIds, deselectedIds);
    }
}
