/*
 * Binds a list of Re21Language items to data-bound rows and shows which one is selected. Each
 * row's stable id is the language's longId. The SelectionTracker created when the adapter attaches
 * to a RecyclerView is keyed by that id. Binding sets the language on the row and, once a tracker
 * exists, checks or activates the row to match its selection. Row clicks go through a
 * BindingClickListener built with this adapter. LanguageClickListener holds the callback for a
 * chosen language.
 */
package languagesetting;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import widgets.BindingListAdapter;

import app.databinding.LanguageItemBinding;
import app.di.AppExecutors;

import kotlin.jvm.internal.Intrinsics;

import io.re21.coach.R;
import io.re21.coach.vo.Re21Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listeners.BindingClickListener;

import selection.SelectionTracker;
import selection.SelectionTrackerBuilder;

public final class LanguageAdapter extends BindingListAdapter implements SelectionTracker.SelectionObserver {
    public final LanguageClickListener clickListener;
    public SelectionTracker selectionTracker;

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj) {
        Re21Language re21Language = (Re21Language) (obj);
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        Intrinsics.checkNotNullParameter(re21Language, "item");
        ((LanguageItemBinding) viewDataBinding).setLanguage(re21Language);
        // Before the adapter is attached there is no tracker, so rows bind without any selection
        // state.
        SelectionTracker selectionTracker = this.selectionTracker;
        if (selectionTracker != null) {
            boolean isSelected = selectionTracker.isSelected(re21Language.longId());
            View view = viewDataBinding.getRoot();
            // A Checkable root shows selection through its checked state. Any other root view
            // shows it through the activated state.
            if (view instanceof Checkable) {
                ((Checkable) view).setChecked(isSelected);
            } else {
                view.setActivated(isSelected);
            }
            Drawable background = viewDataBinding.getRoot().getBackground();
            // jumpToCurrentState skips the drawable's state animation, so a recycled row shows its
            // selection at once instead of animating from the previous item's state.
            if (background != null) {
                background.jumpToCurrentState();
            }
        }
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup viewGroup, int i) {
        LanguageItemBinding languageItemBinding = (LanguageItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.language_setting_item, viewGroup, false);
        languageItemBinding.getRoot().setOnClickListener(new BindingClickListener(languageItemBinding, this, 5));
        return languageItemBinding;
    }

    @Override
    public long getItemId(int i) {
        // Ids come from the language rather than the position, so selection keys stay attached to
        // the same language when the list changes.
        return ((Re21Language) getCurrentList().get(i)).longId();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The builder is stored as the tracker, and the adapter registers itself as an observer.
        // Attaching to another RecyclerView replaces the earlier tracker.
        SelectionTrackerBuilder selectionTrackerBuilder = new SelectionTrackerBuilder(recyclerView, this);
        this.selectionTracker = selectionTrackerBuilder;
        selectionTrackerBuilder.observers.add(this);
    }

    @Override
    public void onSelectionChanged(long[] selectedIds, long[] deSelectedIds) {
    }

    public LanguageAdapter(AppExecutors appExecutors, LanguageClickListener clickListener) {
        super(appExecutors, new DiffUtil.ItemCallback<Re21Language>() {
            @Override
            public boolean areItemsTheSame(Re21Language re21Language, Re21Language re21Language2) {
                Intrinsics.checkNotNullParameter(re21Language, "oldItem");
                Intrinsics.checkNotNullParameter(re21Language2, "newItem");
                // Both callbacks compare references, so two equal but distinct language objects
                // count as different items and the row is rebound.
                return re21Language == re21Language2;
            }

            @Override
            public boolean areContentsTheSame(Re21Language re21Language, Re21Language re21Language2) {
                Intrinsics.checkNotNullParameter(re21Language, "oldItem");
                Intrinsics.checkNotNullParameter(re21Language2, "newItem");
                return re21Language == re21Language2;
            }
        });
        this.clickListener = clickListener;
    }

    public static final class LanguageClickListener {
        public final Function1<Re21Language, Unit> onSelect;

        @SuppressWarnings("unchecked")
        public LanguageClickListener(Function1<? super Re21Language, Unit> function1) {
            // The cast narrows a contravariant function type. A function that accepts any
            // supertype of Re21Language also accepts Re21Language itself.
            this.onSelect = (Function1<Re21Language, Unit>) function1;
        }
    }
}
