package io.re21.coach.features.common.cyletia.data.api.model

import w9.b_2

/**
 * Only id is non-null. Every other field may be null and must be defaulted.
 */
data class ApiNrcTownship(
    @b_2("id") val id: String,
    @b_2("district") val district: String?,
    @b_2("division_code") val divisionCode: String?,
    @b_2("division_code_mm") val divisionCodeMm: String?,
    @b_2("state_division") val stateDivision: String?,
    @b_2("township") val township: String?,
    @b_2("township_code") val townshipCode: String?,
    @b_2("township_code_mm") val townshipCodeMm: String?
)
