/*
 * Contract the generated fragment component is cast to when injecting a ChatFragment.
 */
package chat.ui;

import io.re21.coach.ui.message.chat.ChatFragment;

public interface ChatFragmentInjector {
    void injectChatFragment(ChatFragment chatFragment);
}
