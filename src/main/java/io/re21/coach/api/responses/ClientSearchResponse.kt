package io.re21.coach.api.responses

import io.re21.coach.vo.People
import w9.b_2

/**
 * Kotlin defaults are 0 for perPage and total, and null for page numbers and data.
 */
data class ClientSearchResponse(
    @b_2("per_page")
    var perPage: Int = 0,
    @b_2("current_page")
    var currentPage: Int? = null,
    @b_2("previous_page")
    var previousPage: Int? = null,
    @b_2("next_page")
    var nextPage: Int? = null,
    @b_2("total")
    var total: Int = 0,
    @b_2("data")
    var data: List<People>? = null
) : PagingResponse<People>()
