/*
 * Watches a MessageListViewModel's view state and, when a LoadedState arrives, sends a
 * ShowMessageEvent carrying the stored message id.
 */
package app.observers;

import androidx.lifecycle.Observer;

// Sends the message event once the list has loaded, then stops observing.
public final class OneShotObserver implements Observer<MessageListViewModel.ViewState> {

    public final MessageListViewModel viewModel;

    public final String messageId;

    public OneShotObserver(MessageListViewModel viewModel, String messageId) {
        this.viewModel = viewModel;
        this.messageId = messageId;
    }

    @Override
    public void onChanged(MessageListViewModel.ViewState viewState) {
        // Any other state is ignored, so nothing is sent before the list has loaded.
        if (viewState instanceof MessageListViewModel.ViewState.LoadedState) {
            this.viewModel.onEvent(new MessageListViewModel.ViewEvent.ShowMessageEvent(this.messageId));
            this.viewModel.state.k(this);
        }
    }
}
