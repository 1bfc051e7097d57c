/*
 * Gives every item in a list the same fixed spacing on all four sides, converted once from dp to
 * pixels. Because each item's offsets add to its neighbor's, the gap between two stacked items is
 * bottom plus top.
 */
package widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Held in pixels, so any later assignment must also be in pixels, not dp.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;

    /**
     * Each value is converted once from dp to pixels and truncated by the int cast. For example,
     * 2.75 becomes 2.
     */
    public SpacingItemDecoration(Context context, int left, int top, int right, int bottom) {
        this.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, context.getResources().getDisplayMetrics());
        this.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, context.getResources().getDisplayMetrics());
        this.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, context.getResources().getDisplayMetrics());
        this.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Every item gets the same offsets, first and last included. For example, a top of 4 dp
        // and a bottom of 4 dp give an 8 dp gap between rows and 4 dp at each end.
        outRect.set(left, top, right, bottom);
    }
}
