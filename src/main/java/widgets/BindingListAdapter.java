/*
 * Base list adapter for rows backed by data bindings. List diffing runs on the app's disk
 * executor, and each row gets a BindingViewHolder around a binding that a subclass creates.
 * Binding an item hands the row's binding and item to the subclass and then flushes pending
 * bindings. Subclasses supply createBinding and bindItem.
 */
package widgets;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.di.AppExecutors;

public abstract class BindingListAdapter<T, V extends ViewDataBinding> extends ListAdapter {
    public BindingListAdapter(AppExecutors appExecutors, DiffUtil.ItemCallback<T> diffCallback) {
        super(createConfig(appExecutors, diffCallback));
    }

    private static <T> AsyncDifferConfig<T> createConfig(
            AppExecutors appExecutors,
            DiffUtil.ItemCallback<T> diffCallback) {
        AsyncDifferConfig.Builder<T> builder =
                new AsyncDifferConfig.Builder<>(diffCallback);
        // Only the background executor is replaced, so list updates are still delivered on the
        // main thread, which is AsyncListDiffer's default.
        builder.setBackgroundThreadExecutor(appExecutors.diskExecutor);
        return builder.build();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here always returns a BindingViewHolder.
        BindingViewHolder<V> bindingViewHolder = (BindingViewHolder<V>) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        bindItem(bindingViewHolder.binding, (T) getItem(position));
        // Applies the new values at once instead of on the next frame, so a recycled row is
        // measured with its current item.
        bindingViewHolder.binding.executePendingBindings();
    }

    public abstract void bindItem(V binding, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        V binding = createBinding(parent, viewType);

        return new BindingViewHolder<V>(binding);
    }

    public abstract V createBinding(ViewGroup parent, int viewType);
}
