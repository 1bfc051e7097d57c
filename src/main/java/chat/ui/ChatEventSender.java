package chat.ui;

import app.observers.a0_2;

import io.re21.coach.ui.message.chat.ChatFragment;

import kotlin.Unit;

public final class ChatEventSender extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy<a0_2> viewModelDelegate;

    public ChatEventSender(kotlin.Lazy<a0_2> viewModelDelegate) {
        super(0);
        this.viewModelDelegate = viewModelDelegate;
    }

    @Override
    public Object invoke() {
        kotlin.Lazy<a0_2> lazy = this.viewModelDelegate;
        kotlin.reflect.KProperty<Object>[] delegatedProperties = ChatFragment.delegatedProperties;
        // The view model is taken from the delegate when invoked, not when the sender is built.
        a0_2 value = lazy.getValue();
        // Every call sends the same fixed event.
        value.g(a0_2.c_2.a_2.a);
        return Unit.INSTANCE;
    }
}
