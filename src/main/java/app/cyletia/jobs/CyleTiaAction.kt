/*
 * Sealed set of inputs for the picker's view model: one action per changed selection or typed
 * number, each selection nullable, plus two argument-free objects, Cleared and Reset, that carry
 * no data.
 */
package app.cyletia.jobs

import io.re21.coach.features.common.cyletia.presentation.model.UiNrcDivision
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcTownship
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcType

/** Actions of the NRC picker. */
internal sealed class CyleTiaAction {
    data class DivisionChanged(val division: UiNrcDivision?) : CyleTiaAction()
    data class TownshipChanged(val township: UiNrcTownship?) : CyleTiaAction()
    data class TypeChanged(val type: UiNrcType?) : CyleTiaAction()
    data class NrcNumberChanged(val number: String) : CyleTiaAction()
    object Cleared : CyleTiaAction()
    object Reset : CyleTiaAction()
}
