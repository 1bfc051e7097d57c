package io.re21.coach.api.responses

import io.re21.coach.vo.UserConnection
import com.google.gson.annotations.SerializedName

/**
 * Holds one page of the user's connections, read by Gson from snake_case JSON keys. Missing page
 * numbers and data stay null, while perPage and total default to zero.
 */
data class ContactListResponse(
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
    var data: List<UserConnection>? = null
) : PagingResponse<UserConnection>()
