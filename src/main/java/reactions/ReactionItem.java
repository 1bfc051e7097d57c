/*
 * Immutable list entry for one reaction: its type, an isMine flag and the ReactionDrawable it
 * comes from. The drawable to show is picked once, at construction, from that ReactionDrawable
 * according to isMine.
 */
package reactions;

import android.graphics.drawable.Drawable;

import java.util.Objects;

import io.getstream.chat.android.ui.SupportedReactions.ReactionDrawable;

public final class ReactionItem {
    public final String type;
    public final boolean isMine;
    public final ReactionDrawable reactionDrawable;
    public final Drawable drawable;

    public ReactionItem(String type, boolean isMine, ReactionDrawable reactionDrawable) {
        this.type = type;
        this.isMine = isMine;
        this.reactionDrawable = reactionDrawable;
        // reactionDrawable must be non-null here. The picked drawable is left out of equals,
        // hashCode and toString, which use only the other three fields.
        drawable = reactionDrawable.getDrawable(isMine);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReactionItem)) {
            return false;
        }
        ReactionItem other = (ReactionItem) o;
        if (!Objects.equals(type, other.type)) {
            return false;
        }
        if (isMine != other.isMine) {
            return false;
        }
        if (!Objects.equals(reactionDrawable, other.reactionDrawable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // type and reactionDrawable are dereferenced directly, so hashCode needs them non-null;
        // isMine adds 1 or 0 before the last multiply by 31.
        int result = type.hashCode() * 31;
        result = (result + (isMine ? 1 : 0)) * 31;
        return reactionDrawable.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ReactionItem(type=" + type + ", isMine=" + isMine + ", reactionDrawable=" + reactionDrawable + ')';
    }
}
