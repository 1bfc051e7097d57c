package picker

import io.re21.coach.features.common.cyletia.presentation.model.UiNrcDivision
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcTownship
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcType

/** What the NRC picker's views tell its view model. */
sealed class CyleTiaEvent {
    class DivisionSelected(@JvmField val division: UiNrcDivision?) : CyleTiaEvent()
    class TownshipSelected(@JvmField val township: UiNrcTownship?) : CyleTiaEvent()
    class TypeSelected(@JvmField val type: UiNrcType?) : CyleTiaEvent()

    /** Load the selected division's townships again (after a failed load). */
    object ReloadTownships : CyleTiaEvent()

    /** The township list was shown expanded; later updates leave it as it is. */
    object CollapseTownshipDropdown : CyleTiaEvent()
    class NrcNumberChanged(@JvmField val number: String) : CyleTiaEvent()
}
