package app.cyletia.jobs;

import io.re21.coach.features.common.cyletia.presentation.model.UiNrcType;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;

public final class NrcTypeSelectListener implements Re21DropdownInputLayout.SelectionChangedListener {

	public final CyleTiaDialogFragment fragment;

	public NrcTypeSelectListener(CyleTiaDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSelectionChanged(Object item) {
		// Dropdown items here must be UiNrcType. Any other type throws ClassCastException.
		UiNrcType type = (UiNrcType) item;
		fragment.getViewModel().onAction(new CyleTiaAction
				.TypeSelected(type));
	}

}
