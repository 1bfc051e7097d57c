/*
 * Adds bottom space under each RecyclerView item except the one at the adapter's last position.
 * The result is gaps between items but no trailing gap after the final item.
 */
package attachment.link;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;

    public BottomSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter, outRect is left exactly as passed in.
        if (adapter != null) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // Example: with 5 items, positions 0 to 3 get the spacing and 4 does not. A missing
            // holder yields -1, which still gets spacing unless the adapter is empty, where the
            // last index is also -1.
            int parentPosition = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
            // Every item except the last one gets the bottom spacing
            if (parentPosition != adapter.getItemCount() - 1) {
                outRect.bottom = bottomSpacing;
            }
        }
    }
}
