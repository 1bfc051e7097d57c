/*
 * Turns an API township record into a domain NrcTownship, showing the Myanmar or English township
 * code according to the saved app language.
 */
package io.re21.coach.features.common.cyletia.data.api.model.mappers

import kotlin.text.toIntOrNull
import data.township.NrcTownship
import io.re21.coach.features.common.cyletia.data.api.model.ApiNrcTownship
import io.re21.coach.vo.Re21Language
import io.re21.coach.vo.Re21LanguageHelper

class ApiNrcTownshipMapper(
    private val languageHelper: Re21LanguageHelper
) : ApiMapper<ApiNrcTownship, NrcTownship> {

    fun map(apiEntity: ApiNrcTownship): NrcTownship {
        // A missing or non-numeric division_code becomes 0: "12" gives 12, while "x" or null gives
        // 0.
        val divisionNo = apiEntity.divisionCode?.let { it.toIntOrNull() } ?: 0
        val isMm = languageHelper.savedLanguage == Re21Language.MYANMAR.languageCode
        // The key always takes the English township code, so it stays the same whichever language
        // is displayed.
        return NrcTownship(
            id = apiEntity.id,
            divisionNo = divisionNo,
            townshipCode = if (isMm) apiEntity.townshipCodeMm.orEmpty() else apiEntity.townshipCode.orEmpty(),
            key = apiEntity.townshipCode.orEmpty()
        )
    }
}
