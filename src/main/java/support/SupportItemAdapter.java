/*
 * Shows support items in a list through data binding. createBinding inflates one support_list_item
 * layout per row and attaches a click listener to its root, and bindItem pushes each item into the
 * binding. The DiffUtil callback passed to the superclass decides which rows change when a new
 * list arrives, and ItemClickHolder carries the click function.
 */
package support;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import widgets.BindingListAdapter;

import app.databinding.SupportItemBinding;

import app.di.AppExecutors;

import io.re21.coach.R;
import io.re21.coach.vo.SupportItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.BindingClickListener;

public final class SupportItemAdapter extends BindingListAdapter {
    public final ItemClickHolder clickListener;

    @Override
    public void bindItem(ViewDataBinding binding, Object obj) {
        // The casts assume every binding came from createBinding and every item is a SupportItem;
        // anything else throws ClassCastException.
        SupportItemBinding supportItemBinding = (SupportItemBinding) binding;
        Intrinsics.checkNotNullParameter(supportItemBinding, "binding");
        Intrinsics.checkNotNullParameter((SupportItem) obj, "item");
        supportItemBinding.setSupportItem((SupportItem) obj);
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        SupportItemBinding supportItemBinding = (SupportItemBinding) DataBindingUtil.inflate(inflater, R.layout.support_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(supportItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // Attached once when the binding is created; bindItem does not touch the listener.
        supportItemBinding.getRoot().setOnClickListener(new BindingClickListener(supportItemBinding, this, 6));
        return supportItemBinding;
    }

    public static final class ItemClickHolder {

        /**
         * Narrowed from the constructor's wildcard type by an unchecked cast; a function accepting
         * a supertype of SupportItem still accepts every SupportItem.
         */
        public final Function1<SupportItem, Unit> listener;

        public ItemClickHolder(Function1<? super SupportItem, Unit> listener) {
            this.listener = (Function1<SupportItem, Unit>) listener;
        }
    }

    public SupportItemAdapter(AppExecutors appExecutors, ItemClickHolder itemClickHolder) {
        super(appExecutors, new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object first, Object second) {
                SupportItem oldItem = (SupportItem) first;
                SupportItem newItem = (SupportItem) second;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Items are the same entry when equals holds, but areContentsTheSame requires the
                // very same instance, so an equal item from a fresh list keeps its position and is
                // rebound.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(Object first, Object second) {
                SupportItem oldItem = (SupportItem) first;
                SupportItem newItem = (SupportItem) second;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem == newItem;
            }
        });
        this.clickListener = itemClickHolder;
    }
}
