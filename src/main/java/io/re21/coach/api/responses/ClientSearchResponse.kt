package io.re21.coach.api.responses

import io.re21.coach.vo.People
import com.google.gson.annotations.SerializedName

/**
 * Holds one page of client search results, read by Gson from snake_case JSON keys. The page
 * numbers and data stay null when the JSON omits them, while perPage and total default to zero.
 */
data class ClientSearchResponse(
    @SerializedName("per_page")
    var perPage: Int = 0,
    @SerializedName("current_page")
    var currentPage: Int? = null,
    @SerializedName("previous_page")
    var previousPage: Int? = null,
    @SerializedName("next_page")
    var nextPage: Int? = null,
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("data")
    var data: List<People>? = null
) : PagingResponse<People>()
