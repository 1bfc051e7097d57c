/*
 * When invoked, resolves the lazily created message list view model and sends it the
 * back-button-pressed event, then returns Unit.
 */
package chat.ui;

import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel;

import io.re21.coach.ui.message.chat.ChatFragment;

import kotlin.Unit;

public final class ChatEventSender extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy<MessageListViewModel> viewModelDelegate;

    public ChatEventSender(kotlin.Lazy<MessageListViewModel> viewModelDelegate) {
        super(0);
        this.viewModelDelegate = viewModelDelegate;
    }

    @Override
    public Object invoke() {
        kotlin.Lazy<MessageListViewModel> lazy = this.viewModelDelegate;
        kotlin.reflect.KProperty<Object>[] delegatedProperties = ChatFragment.delegatedProperties;
        // getValue creates the view model on the first call and returns that same instance
        // afterwards.
        MessageListViewModel value = lazy.getValue();
        value.onEvent(MessageListViewModel.Event.BackButtonPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
