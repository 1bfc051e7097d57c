/*
 * DiffUtil rules for reaction lists: items with the same type are the same row, and the row's
 * contents change when any field compared by ReactionItem.equals differs.
 */
package reactions;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class ReactionDiffCallback extends DiffUtil.ItemCallback<ReactionItem> {
    @Override
    public boolean areContentsTheSame(ReactionItem oldItem, ReactionItem newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ReactionItem oldItem, ReactionItem newItem) {
        return Objects.equals(oldItem.type, newItem.type);
    }
}
