/*
 * Declares the views of the search result screen for a concrete binding: retry and search buttons,
 * a progress indicator, a results group, an empty-state text view and the results list. The
 * constructor stores four of these views under two fields each, so the list, progressBar,
 * errorMessage and emptyListGroup names refer to the same objects. inflate builds
 * search_result_fragment. The view model arrives through the abstract setter, and no field here
 * keeps it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.re21.coach.features.search.presentation.SearchResultViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21LinkButton;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class SearchResultBindingBase extends ViewDataBinding {

    public static final int INCLUDE_ID = 0;

    @androidx.annotation.NonNull
    public final Re21Button retryButton;
    @androidx.annotation.NonNull
    public final Re21LinkButton searchButton;
    @androidx.annotation.NonNull
    public final CircularProgressIndicator progressIndicator;
    @androidx.annotation.NonNull
    public final Group resultsGroup;
    @androidx.annotation.NonNull
    public final Re21TextView emptyView;
    @androidx.annotation.NonNull
    public final RecyclerView resultsList;

    public SearchResultBindingBase(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , AppBarLayout appBar
        , Re21LinkButton searchButton
        , Group resultsGroup
        , ImageView emptyIconView
        , Re21TextView emptyTitleView
        , Guideline guideline3
        , Re21TextView emptyView
        , RecyclerView resultsList
        , CircularProgressIndicator progressIndicator
        , Re21Button retryButton
        , Guideline guideline4
        , Re21Toolbar toolbar
    ) {
        // The app bar, toolbar, empty icon view, empty title view and both guidelines are passed
        // in but not kept.
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.searchButton = searchButton;
        this.progressIndicator = progressIndicator;
        this.resultsGroup = resultsGroup;
        this.emptyView = emptyView;
        this.resultsList = resultsList;
        // These four assignments target final fields declared further down; Java lets the
        // constructor set them regardless of their position in the class.
        this.list = resultsList;
        this.progressBar = progressIndicator;
        this.errorMessage = emptyView;
        this.emptyListGroup = resultsGroup;
    }

    /** The same views under their generated (id) names, which the load-state collector reads. */
    @androidx.annotation.NonNull
    public final RecyclerView list;
    @androidx.annotation.NonNull
    public final CircularProgressIndicator progressBar;
    @androidx.annotation.NonNull
    public final Re21TextView errorMessage;
    @androidx.annotation.NonNull
    public final Group emptyListGroup;

    public abstract void setViewModel(SearchResultViewModel ViewModel);

    public static SearchResultBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned binding's root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_result_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
