/*
 * Forwards a dropdown selection to the fragment's view model as a DivisionSelected action. The
 * view model is fetched from the fragment on each callback rather than held.
 */
package app.cyletia.jobs;

import picker.CyleTiaEvent;
import io.re21.coach.vo.SelectionInputItem;

import io.re21.coach.features.common.cyletia.presentation.model.UiNrcDivision;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;

public final class NrcDivisionSelectListener implements Re21DropdownInputLayout.SelectionChangedListener {

	public final CyleTiaDialogFragment fragment;

	public NrcDivisionSelectListener(CyleTiaDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelectionChanged(SelectionInputItem item) {
		// Throws ClassCastException if the dropdown delivers an item that is not a UiNrcDivision.
		UiNrcDivision division = (UiNrcDivision) item;
		fragment.getViewModel().onAction(new CyleTiaEvent
				.DivisionSelected(division));
	}

}
