package app.search.observers

import io.re21.coach.features.search.domain.model.SearchQuery
import io.re21.coach.features.search.presentation.model.UiDflLevel
import io.re21.coach.vo.Resource
import io.re21.coach.vo.State
import io.re21.coach.vo.Township

/** The search filter's state under the name its Kotlin users give it. */
typealias SearchFilterUiState = SearchFilterState

/** A changed copy of the filter state, with the fields named as in the state. */
fun SearchFilterState.copy(
    searchByKeywordEnabled: Boolean = this.searchByKeywordEnabled,
    searchByLocationEnabled: Boolean = this.searchByLocationEnabled,
    searchByDflLevelEnabled: Boolean = this.searchByDflLevelEnabled,
    keyword: String = this.keyword,
    stateRegion: State? = this.stateRegion,
    township: Township? = this.township,
    minDflLevel: UiDflLevel? = this.minDflLevel,
    maxDflLevel: UiDflLevel? = this.maxDflLevel,
    expandMinDflLevels: Boolean = this.expandMinDflLevels,
    expandMaxDflLevels: Boolean = this.expandMaxDflLevels,
    stateRegions: List<State> = this.stateRegions,
    townships: List<Township> = this.townships,
    minDflLevelsUiState: Resource<List<UiDflLevel>>? = this.minDflLevelsUiState,
    maxDflLevelsUiState: Resource<List<UiDflLevel>>? = this.maxDflLevelsUiState,
    searchQuery: SearchQuery? = this.searchQuery,
): SearchFilterState = SearchFilterState(
    searchByKeywordEnabled, searchByLocationEnabled, searchByDflLevelEnabled, keyword, stateRegion,
    township, minDflLevel, maxDflLevel, expandMinDflLevels, expandMaxDflLevels, stateRegions,
    townships, minDflLevelsUiState, maxDflLevelsUiState, searchQuery,
)

/** A changed copy of the result list's state. */
fun SearchUiState.copy(
    query: SearchQuery? = this.query,
    lastScrolledQuery: SearchQuery? = this.lastScrolledQuery,
    hasNotScrolledForCurrentSearch: Boolean = this.hasNotScrolledForCurrentSearch,
): SearchUiState = SearchUiState(query, lastScrolledQuery, hasNotScrolledForCurrentSearch)
