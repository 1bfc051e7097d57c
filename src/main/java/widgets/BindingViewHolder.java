package widgets;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.b0_2 {

    public final T binding;

    public BindingViewHolder(T binding) {
        // A null binding throws at binding.e, before the check below is reached.
        super(binding.e);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");

        this.binding = binding;
    }
}
