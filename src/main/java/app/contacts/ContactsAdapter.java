/*
 * Pages UserConnection items into a RecyclerView: the diff callback lets PagingDataAdapter compute
 * minimal updates, onCreateViewHolder inflates the contact_list_item layout with data binding, and
 * onBindViewHolder pushes the item and the action listener into that binding. Every holder
 * receives the same listener that was passed to the constructor.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserConnectionBinding;

import io.re21.coach.R;
import io.re21.coach.vo.UserConnection;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsAdapter extends PagingDataAdapter<UserConnection, RecyclerView.ViewHolder> {

    public static final DiffUtil.ItemCallback<UserConnection> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<UserConnection>() {
                @Override
                public boolean areItemsTheSame(
                        UserConnection oldItem, UserConnection newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // Identity is the id alone, so an edited connection with the same id stays the
                    // same row and is then compared by areContentsTheSame.
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(
                        UserConnection oldItem, UserConnection newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // Relies on UserConnection's equals, so any differing field makes the row
                    // rebind.
                    return Intrinsics.areEqual(oldItem, newItem);
                }
            };
    public final ContactViewHolder.ContactActionListener actionListener;

    public ContactsAdapter(ContactViewHolder.ContactActionListener actionListener) {
        super(DIFF_CALLBACK);
        this.actionListener = actionListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ContactViewHolder instances.
        ContactViewHolder helper = (ContactViewHolder) holder;
        Intrinsics.checkNotNullParameter(helper, "holder");
        UserConnection item = (UserConnection) this.getItem(position);
        // getItem returns null for placeholders that are not yet loaded; such a holder keeps
        // whatever it was showing before.
        if (item != null) {
            helper.binding.setUserConnection(item);
            helper.binding.setConnectionHandler(helper.listener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        UserConnectionBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.contact_list_item, parent,
                false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ContactViewHolder(binding, this.actionListener);
    }
}
