/*
 * Paged list adapter that shows people in the client search list. DiffUtil decides which rows
 * changed between loads, onCreateViewHolder inflates one data-bound row per holder, and
 * onBindViewHolder pushes a person and the click listener into that binding. The single listener
 * given to the constructor is handed to every holder this adapter creates.
 */
package app.search.observers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.PeopleBindingBase;
import io.re21.coach.R;
import io.re21.coach.vo.People;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingDataAdapter;

public final class PeopleAdapter extends PagingDataAdapter<People, RecyclerView.ViewHolder> {

    /**
     * Rows count as the same item when their ids are equal under ==, and as unchanged only when
     * the whole person is equal, so an edited person with the same id is rebound in place rather
     * than removed and re-added.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            People oldItem = (People) oldObject;
            People newItem = (People) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            People oldItem = (People) oldObject;
            People newItem = (People) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }
    };

    public final PeopleViewHolder.PeopleClickListener clickListener;

    public PeopleAdapter(PeopleViewHolder.PeopleClickListener clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns PeopleViewHolder.
        PeopleViewHolder viewHolder = (PeopleViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        People person = (People) getItem(position);
        // getItem yields null for a placeholder that has not loaded yet; the row then keeps
        // whatever binding it already had.
        if (person != null) {
            viewHolder.binding.setPerson(person);
            viewHolder.binding.setListener(viewHolder.clickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is not attached to the parent here, since the RecyclerView attaches it itself;
        // viewType is ignored, so every row uses the same layout.
        PeopleBindingBase binding = (PeopleBindingBase) DataBindingUtil.inflate(inflater, R.layout.client_search_list_item,
                parent, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new PeopleViewHolder(binding, clickListener);
    }
}
