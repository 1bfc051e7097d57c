/*
 * Forwards a dropdown selection to the fragment's view model as a TownshipSelected action. The
 * view model is looked up on each callback.
 */
package app.cyletia.jobs;

import picker.CyleTiaEvent;
import io.re21.coach.vo.SelectionInputItem;

import io.re21.coach.features.common.cyletia.presentation.model.UiNrcTownship;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;

public final class NrcTownshipSelectListener implements Re21DropdownInputLayout.SelectionChangedListener {

	public final CyleTiaDialogFragment fragment;

	public NrcTownshipSelectListener(CyleTiaDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelectionChanged(SelectionInputItem item) {
		// Throws ClassCastException if the selected item is not a UiNrcTownship.
		UiNrcTownship town = (UiNrcTownship) item;
		fragment.getViewModel().onAction(new CyleTiaEvent
				.TownshipSelected(town));
	}

}
