package chat.messagefilter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.graphics.ColorUtils;

import highlight.HighlightAnimatorListener;
import highlight.HighlightUpdateListener;

import io.re21.coach.R;

import ktx.LayoutInflaterProvider;

import viewholder.MessageViewHolder;

/**
 * Flashes the background of the message row at one adapter position. It looks up the row's holder,
 * and only if that holder is a MessageViewHolder does it animate from the highlight colour to a
 * transparent copy over three seconds. The holder keeps a reference to the running animator.
 * Nothing happens if that position has no bound holder or holds another holder type.
 */
public final class HighlightRunnable implements Runnable {


    public final RecyclerView recyclerView;

    public final int position;

    @Override
    public final void run() {
        RecyclerView list = this.recyclerView;
        int position = this.position;
        Intrinsics.checkNotNullParameter(list, "$this_with");
        // Returns null when no view is currently bound at that adapter position, for example off
        // screen or before layout. The run is then a no-op.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        MessageViewHolder viewHolder = holder instanceof MessageViewHolder ? (MessageViewHolder) holder : null;
        if (viewHolder != null) {
            View it = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(it, "itemView");
            Context context = it.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun View.animateHighligh…      start()\n        }\n}");
            int highlightColor = LayoutInflaterProvider.getColor(context, R.color.stream_ui_highlight);
            // The target colour is the same colour with alpha 0, so the fade keeps its hue rather
            // than blending toward black.
            int originalColor = ColorUtils.setAlphaComponent(highlightColor, 0);
            // Four evenly spaced keyframes over 3000 ms give three 1000 ms segments. The first two
            // stay at full highlight and only the last fades, so the row holds for 2000 ms and
            // then fades over 1000 ms.
            ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(),
                    highlightColor, highlightColor, highlightColor, originalColor);
            animator.setDuration(3000);

            animator.addUpdateListener(new HighlightUpdateListener(it));
            animator.addListener(new HighlightAnimatorListener(it, originalColor));
            animator.start();
            viewHolder.animator = animator;
        }
    }

    public HighlightRunnable(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }


}
