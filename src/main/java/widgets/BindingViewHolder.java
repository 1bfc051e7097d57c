/*
 * Row holder that keeps a data binding and uses the binding's root view as the row's item view, so
 * adapters bind items through it.
 */
package widgets;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");

        this.binding = binding;
    }
}
