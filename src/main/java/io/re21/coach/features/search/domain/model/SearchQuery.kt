/*
 * Holds a search filter of an optional keyword, state, township and level range, parceled through
 * @Parcelize. buildQueryString flattens the fields that are set into one string in a fixed order.
 */
package io.re21.coach.features.search.domain.model

import android.os.Parcelable

import extensions.isNotNullOrEmpty

import io.re21.coach.vo.State
import io.re21.coach.vo.Township

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchQuery(
    val keyword: String?,
    val state: State?,
    val township: Township?,
    val minDflLevel: Int?,
    val maxDflLevel: Int?
) : Parcelable {

    constructor() : this("", null, null, null, null)

    /**
     * Only the keyword entry ends with ";". For example, a failing keyword check, state id 3, no
     * township, min 1 and max 5 give "state_id: 3min_dfl_level: 1max_dfl_level: 5".
     */
    fun buildQueryString(): String {
        val builder = StringBuilder()
        if (keyword.isNotNullOrEmpty()) {
            builder.append("keyword: $keyword;")
        }
        if (state != null) {
            builder.append("state_id: ${state.id}")
        }
        if (township != null) {
            builder.append("township_id: ${township.id}")
        }
        if (minDflLevel != null) {
            builder.append("min_dfl_level: $minDflLevel")
        }
        if (maxDflLevel != null) {
            builder.append("max_dfl_level: $maxDflLevel")
        }

        return builder.toString()
    }
}
