package io.re21.coach.features.common.cyletia.presentation.model.mappers

import io.re21.coach.features.common.cyletia.presentation.model.UiNrcDivision

/** Maps a division number (1 to 14) to what the picker shows. */
class UiNrcDivisionMapper {
    fun map(divisionNo: Int): UiNrcDivision = UiNrcDivision(divisionNo)
}
