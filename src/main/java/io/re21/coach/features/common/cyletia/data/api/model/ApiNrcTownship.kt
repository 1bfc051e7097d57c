/*
 * Holds a township record as parsed by Gson, with each field bound to a snake_case JSON key
 * through @SerializedName. Only id is non-null, so every other key may be missing or null.
 */
package io.re21.coach.features.common.cyletia.data.api.model

import com.google.gson.annotations.SerializedName

data class ApiNrcTownship(
    @SerializedName("id") val id: String,
    @SerializedName("district") val district: String?,
    @SerializedName("division_code") val divisionCode: String?,
    @SerializedName("division_code_mm") val divisionCodeMm: String?,
    @SerializedName("state_division") val stateDivision: String?,
    @SerializedName("township") val township: String?,
    @SerializedName("township_code") val townshipCode: String?,
    @SerializedName("township_code_mm") val townshipCodeMm: String?
)
