/*
 * Lists the actions the search filter screen sends to its view model: changes to keyword,
 * township, state region and minimum or maximum DFL level, and toggles for the three search modes.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.model.UiDflLevel
import io.re21.coach.vo.State
import io.re21.coach.vo.Township

sealed class SearchFilterEvent {
    data class KeywordChanged(val keyword: String) : SearchFilterEvent()
    data class TownshipChanged(val township: Township?) : SearchFilterEvent()
    data class RegionStateChanged(val state: State?) : SearchFilterEvent()
    data class MinDflLevelChanged(val level: UiDflLevel?) : SearchFilterEvent()
    data class MaxDflLevelChanged(val level: UiDflLevel?) : SearchFilterEvent()
    data class EnableSearchByKeywordChanged(val enabled: Boolean) : SearchFilterEvent()
    data class EnableSearchByLocationChanged(val enabled: Boolean) : SearchFilterEvent()
    data class EnableSearchByDflLevelChanged(val enabled: Boolean) : SearchFilterEvent()
    /**
     * Payload-free signals: retrying or marking a level list as shown, and refreshing.
     */
    object RetryMaxDflLevels : SearchFilterEvent()
    object RetryMinDflLevels : SearchFilterEvent()
    object MinDflLevelsShown : SearchFilterEvent()
    object Refresh : SearchFilterEvent()
    object MaxDflLevelsShown : SearchFilterEvent()
}
