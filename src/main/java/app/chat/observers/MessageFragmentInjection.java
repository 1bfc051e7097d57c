package app.chat.observers;

import io.re21.coach.ui.message.MessageFragment;

public interface MessageFragmentInjection {

    void injectMessageFragment(MessageFragment fragment);
}
