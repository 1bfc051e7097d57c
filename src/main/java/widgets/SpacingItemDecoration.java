package widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.l_2 {

    public int left;
    public int top;
    public int right;
    public int bottom;

    /**
     * Each value is converted once through d.e_2.a and truncated by the int cast. For example,
     * 2.75 becomes 2.
     */
    public SpacingItemDecoration(Context context, int left, int top, int right, int bottom) {
        this.left = (int) d.e_2.a(context, left);
        this.top = (int) d.e_2.a(context, top);
        this.right = (int) d.e_2.a(context, right);
        this.bottom = (int) d.e_2.a(context, bottom);
    }

    @Override
    public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.y_2 state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        outRect.set(left, top, right, bottom);
    }
}
