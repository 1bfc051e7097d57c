package widgets;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.x;

import app.di.AppExecutors;

/**
 * List adapter whose holders wrap a data binding. Subclasses supply how to create a binding and
 * how to bind one item to it.
 */
public abstract class BindingListAdapter<T, V extends ViewDataBinding> extends x {
    public BindingListAdapter(AppExecutors appExecutors, r_2.e_2<T> diffCallback) {
        super(createConfig(appExecutors, diffCallback));
    }

    private static <T> c_2 createConfig(
            AppExecutors appExecutors,
            r_2.e_2<T> diffCallback) {
        c_2.a_2 builder =
                new c_2.a_2<>(diffCallback);
        builder.a = appExecutors.diskExecutor;
        return builder.a();
    }

    @Override
    public void r(RecyclerView.b0_2 holder, int position) {
        // The cast holds because t() only ever creates BindingViewHolder instances.
        BindingViewHolder<V> bindingViewHolder = (BindingViewHolder<V>) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // The item is read from the current list at the bound position.
        bindItem(bindingViewHolder.binding, (T) d_4.f.get(position));
        bindingViewHolder.binding.h();
    }

    /**
     * Called on every bind, including rebinds of recycled holders.
     */
    public abstract void bindItem(V binding, T item);

    @Override
    public RecyclerView.b0_2 t(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        V binding = createBinding(parent, viewType);

        return new BindingViewHolder<V>(binding);
    }

    /**
     * Called once per new holder, never on rebind.
     */
    public abstract V createBinding(ViewGroup parent, int viewType);
}
