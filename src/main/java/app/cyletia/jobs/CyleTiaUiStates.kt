package app.cyletia.jobs

import io.re21.coach.features.common.cyletia.presentation.model.UiNrc
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcDivision
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcTownship
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcType
import io.re21.coach.vo.Resource

/** A copy of the picker state with the named fields changed, as Kotlin callers write it. */
fun CyleTiaUiState.copy(
    selectedDivision: UiNrcDivision? = this.selectedDivision,
    selectedTownship: UiNrcTownship? = this.selectedTownship,
    selectedType: UiNrcType? = this.selectedType,
    nrcNumber: String = this.nrcNumber,
    divisions: Resource<List<UiNrcDivision>>? = this.divisions,
    townships: Resource<List<UiNrcTownship>>? = this.townships,
    types: Resource<List<UiNrcType>>? = this.types,
    resultNrc: UiNrc? = this.resultNrc,
    isDismissed: Boolean = this.isDismissed,
    expandTownshipDropdown: Boolean = this.expandTownshipDropdown,
): CyleTiaUiState = CyleTiaUiState(
    selectedDivision, selectedTownship, selectedType, nrcNumber, divisions, townships, types,
    resultNrc, isDismissed, expandTownshipDropdown,
)
