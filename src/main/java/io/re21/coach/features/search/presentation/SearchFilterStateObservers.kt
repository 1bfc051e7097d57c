package io.re21.coach.features.search.presentation

import app.search.observers.SearchFilterMinDflLevelObserver
import app.search.observers.SearchFilterStateRegionObserver

/** Loads the townships of each newly chosen state or region (the township choice is cleared). */
internal suspend fun SearchFilterViewModel.observeStateRegions() = SearchFilterStateRegionObserver(this).observe()

/** Loads the maximum levels above each newly chosen minimum level (the maximum is cleared). */
internal suspend fun SearchFilterViewModel.observeMinDflLevels() = SearchFilterMinDflLevelObserver(this).observe()
