/*
 * A LiveData observer with two behaviours, chosen by kind. Kind 0 calls a two-argument block with
 * the new value and the current value of the second LiveData in a pair, the mirror image of
 * BlockObserver. Any other kind takes two lazily created view models and keeps their active thread
 * in step with the message list mode.
 */
package app.chat.observe;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel;

import kotlin.jvm.functions.Function2;

import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel;

import io.getstream.chat.android.client.models.Message;
import io.re21.coach.ui.message.chat.ChatFragment;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Lazy;

import kotlin.reflect.KProperty;

public final class SelectedMessageObserver implements Observer {
    /**
     * 0 selects the block-and-pair behaviour. Every other value selects the thread-sync behaviour,
     * and first and second must then hold the matching Lazy instances, or the casts throw.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SelectedMessageObserver(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                Function2 function2 = (Function2) firstValue;
                Pair contactRepository = (Pair) secondValue;
                Intrinsics.checkNotNullParameter(function2, "$block");
                Intrinsics.checkNotNullParameter(contactRepository, "$this_observeTogether");
                // The changed value fills the block's first argument and the second source's
                // latest value fills the second; that value is null if the source has none yet.
                function2.invoke(value, ((LiveData) contactRepository.getSecond()).getValue());
                return;
            default:
                Lazy headerLazy = (Lazy) firstValue;
                Lazy inputLazy = (Lazy) secondValue;
                MessageListViewModel.Mode searchFilterEvent = (MessageListViewModel.Mode) value;
                KProperty<Object>[] delegatedProperties = ChatFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(headerLazy, "$messageListHeaderViewModel$delegate");
                Intrinsics.checkNotNullParameter(inputLazy, "$messageInputViewModel$delegate");
                // Entering a thread sets the parent message as the active thread on both the
                // header and the input view models, so the two switch to that thread together.
                if (searchFilterEvent instanceof MessageListViewModel.Mode.Thread) {
                    MessageListHeaderViewModel headerViewModel = (MessageListHeaderViewModel) headerLazy.getValue();
                    Message message = ((MessageListViewModel.Mode.Thread) searchFilterEvent).getParentMessage();
                    Objects.requireNonNull(headerViewModel);
                    Intrinsics.checkNotNullParameter(message, "message");
                    headerViewModel.getActiveThread().setValue(message);
                    MessageInputViewModel composerViewModel = (MessageInputViewModel) inputLazy.getValue();
                    Message message2 = ((MessageListViewModel.Mode.Thread) searchFilterEvent).getParentMessage();
                    Objects.requireNonNull(composerViewModel);
                    Intrinsics.checkNotNullParameter(message2, "parentMessage");
                    composerViewModel.getActiveThread().setValue(message2);
                    return;
                }
                // Returning to normal mode clears the active thread to null on both view models.
                if (Intrinsics.areEqual(searchFilterEvent, MessageListViewModel.Mode.Normal.INSTANCE)) {
                    MessageListHeaderViewModel headerViewModel2 = (MessageListHeaderViewModel) headerLazy.getValue();
                    headerViewModel2.getActiveThread().setValue(null);
                    MessageInputViewModel composerViewModel2 = (MessageInputViewModel) inputLazy.getValue();
                    composerViewModel2.getActiveThread().setValue(null);
                    return;
                }
                // Any other mode leaves both view models unchanged.
                return;
        }
    }
}
