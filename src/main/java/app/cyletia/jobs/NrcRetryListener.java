/*
 * Turns a retry tap on the loading view into a ReloadTownships action on the fragment's view
 * model, using the event's shared singleton instance.
 */
package app.cyletia.jobs;

import picker.CyleTiaEvent;

import io.re21.coach.ui.widgets.Re21DropdownInputLoadingStateView;

public final class NrcRetryListener implements Re21DropdownInputLoadingStateView.RetryCallback {

	public final CyleTiaDialogFragment fragment;

	public NrcRetryListener(CyleTiaDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRetry() {
		fragment.getViewModel().onAction(CyleTiaEvent.ReloadTownships.INSTANCE);
	}

}
