package app.search.observers

import android.view.View
import io.re21.coach.features.search.presentation.SearchFilterFragment
import io.re21.coach.ui.widgets.Re21DropdownInputLayout
import io.re21.coach.ui.widgets.Re21DropdownInputLoadingStateView
import io.re21.coach.vo.Resource
import io.re21.coach.vo.SelectionInputItem
import kotlinx.coroutines.CoroutineScope

/**
 * The filter screen's collectors, each as the body of its own coroutine: every one of them
 * collects until cancelled, so they are launched side by side.
 */
object SearchFilterObservers {
    fun dropdown(fragment: SearchFilterFragment): suspend CoroutineScope.() -> Unit =
        { DropdownVisibilityObserver(fragment).observe() }

    fun minMaxVisibility(fragment: SearchFilterFragment): suspend CoroutineScope.() -> Unit =
        { MinMaxVisibilityObserver(fragment).observe() }

    fun onFilterQuery(fragment: SearchFilterFragment): suspend CoroutineScope.() -> Unit =
        { fragment.observeKeyword() }

    fun onFilterItemSelected(fragment: SearchFilterFragment): suspend CoroutineScope.() -> Unit =
        { fragment.observeFilterItems() }

    fun townships(fragment: SearchFilterFragment): suspend CoroutineScope.() -> Unit =
        { TownshipListObserver(fragment).observe() }

    fun resourceLevels(fragment: SearchFilterFragment): suspend CoroutineScope.() -> Unit =
        { ResourceLevelsObserver(fragment).observe() }

    fun altResourceLevels(fragment: SearchFilterFragment): suspend CoroutineScope.() -> Unit =
        { AltResourceLevelsObserver(fragment).observe() }

    fun state(fragment: SearchFilterFragment): suspend CoroutineScope.() -> Unit =
        { StateObserver(fragment).observe() }

    fun township(fragment: SearchFilterFragment): suspend CoroutineScope.() -> Unit =
        { TownshipObserver(fragment).observe() }

    fun dflLevel(fragment: SearchFilterFragment): suspend CoroutineScope.() -> Unit =
        { DflLevelObserver(fragment).observe() }

    fun secondDflLevel(fragment: SearchFilterFragment): suspend CoroutineScope.() -> Unit =
        { SecondDflLevelObserver(fragment).observe() }

    fun query(fragment: SearchFilterFragment): suspend CoroutineScope.() -> Unit =
        { SearchQueryObserver(fragment).observe() }
}

/** Fills a level dropdown, opening its list when [isExpanded]. */
fun <T : SelectionInputItem> Re21DropdownInputLayout<T>.setLevels(levels: List<T>?, isExpanded: Boolean) =
    updateItems(levels, isExpanded)

/** Shows a level list's loading or error state; [isGone] hides it whatever the resource. */
fun Re21DropdownInputLoadingStateView.bind(resource: Resource<*>?, isGone: Boolean) = bindState(resource, isGone)

/** Whether a level list's loading state is shown, once a resource was bound. */
var Re21DropdownInputLoadingStateView.isForceVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setForceVisible(value)
