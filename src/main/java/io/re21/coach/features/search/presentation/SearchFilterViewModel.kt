/*
 * Keeps the search filter screen's state in one MutableStateFlow and changes it only through
 * SearchFilterEvent actions or its own loads. At creation it starts the state-region load, a first
 * load of the minimum levels and two observers, all in viewModelScope. applyAction turns each
 * event into a copy of the state, and Refresh builds a SearchQuery from the enabled filter groups
 * only. Each level loader keeps its last Job and cancels it before starting again. Each loader
 * moves its list through loading to success, error or failure. The members at the end expose the
 * same state, actions and holders under other names.
 */
package io.re21.coach.features.search.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.re21.coach.features.search.domain.model.SearchQuery
import io.re21.coach.features.search.presentation.model.UiDflLevel
import io.re21.coach.vo.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.search.observers.SearchFilterEvent
import app.search.observers.SearchFilterUiState
import app.onboarding2.GetDflLevelsUseCase
import app.onboarding2.StateRegionHolder
import app.onboarding2.TownshipHolder
import app.onboarding2.getStateRegionsInvoke
import app.onboarding2.getTownshipsInvoke
import app.search.observers.loadStateRegions
import app.search.observers.copy
import io.re21.coach.vo.State
import io.re21.coach.vo.Township

/**
 * dflLevelUseCase backs getStateRegions and lookupUseCase backs getTownships. dflRepository
 * supplies both level lists and the dispatcher they load on.
 */
class SearchFilterViewModel(
  val dflLevelUseCase: StateRegionHolder,
  val lookupUseCase: TownshipHolder,
  private val dflRepository: GetDflLevelsUseCase,
) : ViewModel() {

  /**
   * Assigned once in init, and also written through _uiState and mutableUiState, which return this
   * same flow.
   */
  @Suppress("JoinDeclarationAndAssignment")
  internal val mutableState: MutableStateFlow<SearchFilterUiState>

  /**
   * Read-only view of mutableState, so the screen can observe the state but not set it.
   */
  val uiState: StateFlow<SearchFilterUiState>

  /**
   * The last launched load of each list, kept so that a new load can cancel the one still running.
   */
  private var maxDflLoadJob: Job? = null
  private var minDflLoadJob: Job? = null


  /**
   * mutableState must be assigned before anything below launches, because every load and observer
   * reads or updates it.
   */
  init {
    mutableState = MutableStateFlow(SearchFilterUiState.NO_STATE)
    uiState = mutableState.asStateFlow()

    viewModelScope.launch {
      loadStateRegions()
    }

    // Loads the minimum levels at creation without expanding the dropdown; RetryMinDflLevels reloads
    // them and expands it.
    loadMinDflLevels(expandMinDflLevels = false)

    // Launched as separate coroutines, so neither observer waits for the other to finish.
    viewModelScope.launch { observeStateRegions() }
    viewModelScope.launch { observeMinDflLevels() }
  }

  /**
   * Dispatches one event. Each field change is first compared with the current value, so an
   * unchanged value leaves the state untouched.
   */
  fun applyAction(action: SearchFilterEvent) {
    when (action) {
      is SearchFilterEvent.EnableSearchByKeywordChanged -> {
        val searchByKeywordEnabled = action.enabled
        if (uiState.value.searchByKeywordEnabled != searchByKeywordEnabled) {
          mutableState.update { it.copy(searchByKeywordEnabled = searchByKeywordEnabled) }
        }
      }

      is SearchFilterEvent.EnableSearchByLocationChanged -> {
        val searchByLocationEnabled = action.enabled
        if (uiState.value.searchByLocationEnabled != searchByLocationEnabled) {
          mutableState.update { it.copy(searchByLocationEnabled = searchByLocationEnabled) }
        }
      }

      is SearchFilterEvent.EnableSearchByDflLevelChanged -> {
        val searchByDflLevelEnabled = action.enabled
        if (uiState.value.searchByDflLevelEnabled != searchByDflLevelEnabled) {
          mutableState.update { it.copy(searchByDflLevelEnabled = searchByDflLevelEnabled) }
        }
      }

      is SearchFilterEvent.KeywordChanged -> with(action.keyword) {
        if (uiState.value.keyword != this) {
          mutableState.update { it.copy(keyword = this) }
        }
      }

      is SearchFilterEvent.RegionStateChanged -> with(action.state) {
        if (uiState.value.stateRegion != this) {
          mutableState.update { it.copy(stateRegion = this) }
        }
      }

      is SearchFilterEvent.TownshipChanged -> with(action.township) {
        if (uiState.value.township != this) {
          mutableState.update { it.copy(township = this) }
        }
      }

      is SearchFilterEvent.MinDflLevelChanged -> {
        val minDflLevel = action.level
        if (uiState.value.minDflLevel != minDflLevel) {
          mutableState.update { it.copy(minDflLevel = minDflLevel) }
        }
      }

      is SearchFilterEvent.MaxDflLevelChanged -> {
        val maxDflLevel = action.level
        if (uiState.value.maxDflLevel != maxDflLevel) {
          mutableState.update { it.copy(maxDflLevel = maxDflLevel) }
        }
      }

      is SearchFilterEvent.RetryMinDflLevels -> {
        // Reloads the whole minimum list from level 0 and, on success, asks for the dropdown to
        // open.
        loadMinDflLevels(expandMinDflLevels = true)
      }

      is SearchFilterEvent.RetryMaxDflLevels -> {
        // The list starts from the selected minimum level's level, or from 0 when none is
        // selected.
        val minDflLevel = uiState.value.minDflLevel?.level ?: 0
        loadMaxDflLevels(startFromLevel = minDflLevel, expandMaxDflLevels = true)
      }

      // For example, keyword enabled with an empty keyword and location enabled with only a state
      // region set gives canSearch true. The query then carries keyword "", that state, township
      // null and both levels null. When canSearch is false, the previous searchQuery is kept
      // unchanged.
      SearchFilterEvent.Refresh -> {
        val state = uiState.value
        // Each enabled group is checked against its own fields, so a value in a disabled group
        // does not count.
        val canSearch = with(state) {
          (searchByKeywordEnabled && keyword.isNotEmpty())
            || (searchByLocationEnabled && (stateRegion != null || township != null))
            || (searchByDflLevelEnabled && (minDflLevel != null || maxDflLevel != null))
        }

        if (canSearch) {
          val query = SearchQuery(
            keyword = when {
              state.searchByKeywordEnabled -> state.keyword
              else -> null
            },
            state = when {
              state.searchByLocationEnabled -> state.stateRegion
              else -> null
            },
            township = when {
              state.searchByLocationEnabled -> state.township
              else -> null
            },
            minDflLevel = when {
              // Only the level number goes into the query, not the UiDflLevel label.
              state.searchByDflLevelEnabled && state.minDflLevel != null -> state.minDflLevel.level
              else -> null
            },
            maxDflLevel = when {
              state.searchByDflLevelEnabled && state.maxDflLevel != null -> state.maxDflLevel.level
              else -> null
            },
          )
          mutableState.update { it.copy(searchQuery = query) }
        }
      }

      SearchFilterEvent.MinDflLevelsShown -> {
        // Once a list is shown, its expanded flag is cleared, so a later load does not expand it
        // again.
        mutableState.update { it.copy(expandMinDflLevels = false) }
      }

      SearchFilterEvent.MaxDflLevelsShown -> {
        mutableState.update { it.copy(expandMaxDflLevels = false) }
      }
    }
  }

  /**
   * Loads levels from startFromLevel upward. For example, a selected minimum of level 3 sends
   * Params(startFromLevel = 3), so the max list follows the chosen minimum.
   */
  @Suppress("SameParameterValue",)
  internal fun loadMaxDflLevels(
    startFromLevel: Int,
    expandMaxDflLevels: Boolean,
  ) {
    // Cancelling the previous load keeps an older, slower request from overwriting a newer list.
    maxDflLoadJob?.cancel()
    maxDflLoadJob = viewModelScope.launch {
      // Cancellation is rethrown, any other failure is kept in the result
      val result: Result<GetDflLevelsUseCase.Result> = try {
        // The list shows loading until one of the branches below replaces it with success, error
        // or failure.
        mutableState.update { it.copy(maxDflLevelsUiState = Resource.loading()) }
        Result.success(
          withContext(dflRepository.dispatcher) {
            dflRepository(
              GetDflLevelsUseCase.Params(startFromLevel = startFromLevel),
            )
          },
        )
      } catch (e: CancellationException) {
        // A cancelled load rethrows, so it writes no failure over the state of the load that
        // replaced it.
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }
      // A thrown exception leaves getOrNull null, so this when does nothing and the failure is
      // written below instead. On a success result, that later step finds no exception and skips.
      when (val domainResult = result.getOrNull()) {
        is GetDflLevelsUseCase.Result.Success -> {
          // Maps each domain level to its label and level number for the dropdown.
          val uiResult = domainResult.data.map { with(it) { UiDflLevel(label, level) } }
            .let(Resource.Companion::success)
          mutableState.update {
            // The expand flag is written only here, so a failed load leaves expandMaxDflLevels as
            // it was.
            it.copy(
              maxDflLevelsUiState = uiResult,
              expandMaxDflLevels = expandMaxDflLevels,
            )
          }
        }

        is GetDflLevelsUseCase.Result.Error -> {
          // An error returned by the use case becomes Resource.error. A thrown exception instead
          // becomes Resource.failure, further down.
          val uiResult = Resource.error<List<UiDflLevel>>(domainResult.error)
          mutableState.update { it.copy(maxDflLevelsUiState = uiResult) }
        }

        null -> Unit
      }

      result
        .exceptionOrNull()
        ?.let { Resource.failure<Nothing>(it) }
        ?.also { result -> mutableState.update { it.copy(maxDflLevelsUiState = result) } }
    }
  }

  /**
   * Same flow as loadMaxDflLevels, but for the minimum list: it always starts at level 0 and
   * writes the min fields and its own job.
   */
  private fun loadMinDflLevels(expandMinDflLevels: Boolean) {
    minDflLoadJob?.cancel()
    minDflLoadJob = viewModelScope.launch {
      // Cancellation is rethrown, any other failure is kept in the result
      val result: Result<GetDflLevelsUseCase.Result> = try {
        mutableState.update { it.copy(minDflLevelsUiState = Resource.loading()) }
        Result.success(
          withContext(dflRepository.dispatcher) {
            dflRepository(
              GetDflLevelsUseCase.Params(startFromLevel = 0),
            )
          },
        )
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }
      when (val domainResult = result.getOrNull()) {
        is GetDflLevelsUseCase.Result.Success -> {
          val uiResult = domainResult.data.map { with(it) { UiDflLevel(label, level) } }
            .let(Resource.Companion::success)
          mutableState.update {
            it.copy(
              minDflLevelsUiState = uiResult,
              expandMinDflLevels = expandMinDflLevels,
            )
          }
        }

        is GetDflLevelsUseCase.Result.Error -> {
          val uiResult = Resource.error<List<UiDflLevel>>(domainResult.error)
          mutableState.update { it.copy(minDflLevelsUiState = uiResult) }
        }

        null -> Unit
      }

      result
        .exceptionOrNull()
        ?.let { Resource.failure<Nothing>(it) }
        ?.also { result -> mutableState.update { it.copy(minDflLevelsUiState = result) } }
    }
  }

  /** The filter state under the names the screen's observers read and write it by. */
  val stateFlow: StateFlow<SearchFilterUiState> get() = uiState
  /**
   * Both names return mutableState itself, so writes through them show up in uiState.
   */
  internal val _uiState: MutableStateFlow<SearchFilterUiState> get() = mutableState
  internal val mutableUiState: MutableStateFlow<SearchFilterUiState> get() = mutableState

  /** [applyAction] under the names the screen's listeners call. */
  fun onEvent(action: SearchFilterEvent) = applyAction(action)

  fun handleEvent(action: SearchFilterEvent) = applyAction(action)

  /** All states and regions, for the location filter. */
  internal suspend fun getStateRegions(): List<State> = dflLevelUseCase.getStateRegionsInvoke()

  /** The townships of one state or region. */
  internal suspend fun getTownships(query: TownshipHolder.TownshipQuery): List<Township> =
    lookupUseCase.getTownshipsInvoke(query)
}
