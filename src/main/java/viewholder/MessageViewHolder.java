package viewholder;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A message row of the message list; animator is the animation running on the row (e.g. a
 * highlight), kept so it can be replaced.
 */
public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
    public Animator animator;

    public MessageViewHolder(View itemView) {
        super(itemView);
    }
}
