/*
 * Holds the three chat views of the chat_fragment layout (message list, its header and the message
 * input) as final fields assigned once in the constructor. inflate builds that layout through data
 * binding's default component and returns it typed as this binding.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

import androidx.databinding.ViewDataBinding;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

public abstract class ChatBinding extends ViewDataBinding {
    public final MessageListView messageList;
    public final MessageInputView messageInput;

    public final MessageListHeaderView messageListHeader;

    /**
     * localFieldCount tells the base class how many observed slots the concrete subclass uses.
     */
    public ChatBinding(Object bindingComponent, View view, int localFieldCount,
            MessageInputView messageInput, MessageListHeaderView messageListHeader,
            MessageListView messageList) {
        super(bindingComponent, view, localFieldCount);
        this.messageInput = messageInput;
        this.messageListHeader = messageListHeader;
        this.messageList = messageList;
    }

    public static final int NO_ID = 0;

    /**
     * With attachToRoot false, root only supplies layout parameters and the tree is not added to
     * it.
     */
    public static ChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
