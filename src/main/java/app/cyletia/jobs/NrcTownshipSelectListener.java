package app.cyletia.jobs;

import io.re21.coach.features.common.cyletia.presentation.model.UiNrcTownship;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;

public final class NrcTownshipSelectListener implements Re21DropdownInputLayout.SelectionChangedListener {

	public final CyleTiaDialogFragment fragment;

	public NrcTownshipSelectListener(CyleTiaDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelectionChanged(Object item) {
		// Dropdown items here must be UiNrcTownship. Any other type throws ClassCastException.
		UiNrcTownship town = (UiNrcTownship) item;
		fragment.getViewModel().onAction(new CyleTiaAction
				.TownshipSelected(town));
	}

}
