/*
 * Holds the data binding of one person row together with the click listener that the adapter sets
 * on that binding when it binds a person.
 */
package app.search.observers;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PeopleBindingBase;
import io.re21.coach.vo.People;

import kotlin.jvm.internal.Intrinsics;

public final class PeopleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Callbacks a row can fire; details and contact receive the whole person, while a plain click
     * receives only the client id.
     */
    public interface PeopleClickListener {
        void onPersonDetails(People person);

        void onPersonContact(People person);

        void onPersonClick(long clientId);
    }

    public final PeopleBindingBase binding;
    public final PeopleClickListener clickListener;

    public PeopleViewHolder(PeopleBindingBase binding, PeopleClickListener itemClickListener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.binding = binding;
        clickListener = itemClickListener;
    }
}
