package app.chat.observers;

import io.re21.coach.ui.message.MessageChatDisabledFragment;

/**
 * The object from i() must implement this, or inject's cast throws.
 */
public interface MessageChatDisabledFragmentInjection {

    void injectMessageChatDisabledFragment(MessageChatDisabledFragment fragment);
}
