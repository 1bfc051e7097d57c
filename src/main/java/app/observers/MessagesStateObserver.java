/*
 * Translates each MessagesState emission into a MessageListViewModel.State on the mediator it
 * belongs to. Loading and no active query both show as Loading. Offline with no results becomes a
 * Result around an empty item wrapper, and a real Result hands off to the view model's
 * onMessagesLoaded. Any other state changes nothing.
 */
package app.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import channel.MessagesState;
import items.MessageListItemWrapper;

import java.util.Objects;

public final class MessagesStateObserver implements Observer {
    public final MediatorLiveData $this_apply;
    public final LiveData $messagesStateLiveData;
    public final MessageListViewModel this$0;

    public MessagesStateObserver(MediatorLiveData mediatorLiveData, LiveData liveData, MessageListViewModel messageListViewModel) {
        this.$this_apply = mediatorLiveData;
        this.$messagesStateLiveData = liveData;
        this.this$0 = messageListViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MessagesState messageListState = (MessagesState) obj;
        // Objects.equals stops a null state from throwing; a null state simply matches no branch
        // and is ignored.
        if (Objects.equals(messageListState, MessagesState.Loading.INSTANCE) || Objects.equals(messageListState, MessagesState.NoQueryActive.INSTANCE)) {
            this.$this_apply.l(MessageListViewModel.State.Loading.INSTANCE);
        } else if (Objects.equals(messageListState, MessagesState.OfflineNoResults.INSTANCE)) {
            MediatorLiveData mediatorLiveData = this.$this_apply;
            mediatorLiveData.l(new MessageListViewModel.State.Result(new MessageListItemWrapper(null, false, false, false, 15)));
        } else if (messageListState instanceof MessagesState.Result) {
            // stop following the source once results have arrived
            this.$this_apply.n(this.$messagesStateLiveData);
            this.this$0.onMessagesLoaded();
        }
    }
}
