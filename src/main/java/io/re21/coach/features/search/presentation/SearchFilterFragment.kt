package io.re21.coach.features.search.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.SearchFilterBinding as SearchFilterFragmentBinding
import app.search.observers.SearchFilterViewLifecycleLauncher
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import app.search.observers.DflLevelSwitchListener
import app.search.observers.KeywordSwitchListener
import searchfilter.KeywordTextWatcher
import app.search.observers.LocationSwitchListener
import app.search.observers.MaxDflLevelListener
import app.search.observers.MinDflLevelListener
import app.search.observers.RetryClickListener
import app.search.observers.SearchFilterEvent
import app.search.observers.SearchFilterFragmentBase
import app.search.observers.SearchFilterRetryListener
import app.search.observers.StateSelectListener
import app.search.observers.TownshipSelectListener
import util.autoCleared

/**
 * Filter screen; every widget event is routed through listeners that take this fragment, and the
 * search button asks the shared view model to build a query.
 */
class SearchFilterFragment : SearchFilterFragmentBase() {

  var binding: SearchFilterFragmentBinding by autoCleared()

  // Shared with the hosting activity
  val viewModel: SearchFilterViewModel by activityViewModels()

  /** Where the screen reports its searches. */
  val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Inflate the views
    binding = SearchFilterFragmentBinding.inflate(inflater, container, false)
    // The view is inflated with attachToRoot false because the fragment manager attaches it to the
    // container itself.
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Set up all listeners
    binding.secondCheckBox.setOnCheckedChangeListener(KeywordSwitchListener(this))
    binding.thirdCheckBox.setOnCheckedChangeListener(LocationSwitchListener(this))
    binding.firstCheckBox.setOnCheckedChangeListener(DflLevelSwitchListener(this))
    binding.keywordTextInputEditText.addTextChangedListener(KeywordTextWatcher(this))
    binding.thirdDropdown.setOnSelectionChangedListener(StateSelectListener(this))
    binding.fourthDropdown.setOnSelectionChangedListener(TownshipSelectListener(this))
    binding.secondDropdown.setOnSelectionChangedListener(MinDflLevelListener(this))
    binding.secondDropdownLoading.setCallback(RetryClickListener(this))
    binding.firstDropdown.setOnSelectionChangedListener(MaxDflLevelListener(this))
    binding.firstDropdownLoading.setCallback(SearchFilterRetryListener(this))
    binding.searchButton.setOnClickListener {
      viewModel.applyAction(SearchFilterEvent.Refresh)
    }

    // Set up user interface data binding
    binding.setViewModel(viewModel)
    // The view's lifecycle owner is used, not the fragment, so bindings stop when the view is
    // destroyed while the fragment stays on the back stack.
    binding.lifecycleOwner = viewLifecycleOwner

    // Observe the filter state while the view is started: the launcher collects each part of
    // the state in its own coroutine, cancelled on stop and restarted on start, so the state is
    // not collected while the view is in the background.
    SearchFilterViewLifecycleLauncher(this, Lifecycle.State.STARTED, this).launchAll()
  }

  companion object {
    /** The fragment's delegated properties (the binding). */
    @JvmField
    val bindingProperties: Array<KProperty<Any?>> = arrayOf(
      @Suppress("UNCHECKED_CAST") (SearchFilterFragment::binding as KProperty<Any?>),
    )
  }
}
