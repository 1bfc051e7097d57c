/*
 * Base RecyclerView holder for SuggestionItem subtypes; each subclass fills its item view in bind.
 */
package ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder<T extends style.SuggestionItem> extends RecyclerView.ViewHolder {

    public BindableViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * bind receives non-null data and may run many times as the holder is reused.
     */
    abstract public void bind(@NonNull final T data);

}
