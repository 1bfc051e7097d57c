package chat.ui;

import app.observers.a0_2;

import io.re21.coach.ui.message.chat.ChatFragment;

import mm.v;

public final class ChatEventSender extends ym.m_2 implements xm.a_2 {
    public final mm.h_2<a0_2> viewModelDelegate;

    public ChatEventSender(mm.h_2<a0_2> viewModelDelegate) {
        super(0);
        this.viewModelDelegate = viewModelDelegate;
    }

    @Override
    public Object invoke() {
        mm.h_2<a0_2> lazy = this.viewModelDelegate;
        en.l_2<Object>[] delegatedProperties = ChatFragment.delegatedProperties;
        // The view model is taken from the delegate when invoked, not when the sender is built.
        a0_2 value = lazy.getValue();
        // Every call sends the same fixed event.
        value.g(a0_2.c_2.a_2.a);
        return v.a;
    }
}
