/*
 * Shows a reply preview on message rows. Hooks b, d, e, g, h and i each take the MessageReplyView
 * from their holder's binding and call bindReplyPreview; f does nothing. When the message replies
 * to another one, the preview is shown and filled with that message, the item's c flag and the
 * style. Otherwise the preview is hidden.
 */
package chat.decor;

import android.view.View;

import androidx.annotation.NonNull;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;

/**
 * A message decorator that decorates a message with a reply preview.
 */
public final class ReplyPreviewDecorator extends nh.c_2 {

    /**
     * The style of the reply preview.
     */
    public final hh.x0 style;

    /**
     * Constructor.
     *
     * @param style The style of the reply preview.
     */
    public ReplyPreviewDecorator(@NonNull hh.x0 style) {
        this.style = style;
    }

    @Override
    public void b(@NonNull final oh.e_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
        MessageReplyView replyView = viewHolder.C.n;
        bindReplyPreview(replyView, messageItem);
    }

    @Override
    public void d(@NonNull final oh.n_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
        // This field is not statically typed as MessageReplyView, so it is cast, and the cast
        // throws if the view is of another type.
        MessageReplyView replyView = (MessageReplyView) viewHolder.B.r;
        bindReplyPreview(replyView, messageItem);
    }

    @Override
    public void e(@NonNull final oh.p_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
        MessageReplyView replyView = viewHolder.B.o;
        bindReplyPreview(replyView, messageItem);
    }

    /**
     * This holder type never shows or hides a reply preview.
     */
    @Override
    public void f(@NonNull final oh.s_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
    }

    @Override
    public void g(@NonNull final oh.y_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
        MessageReplyView replyView = viewHolder.B.o;
        bindReplyPreview(replyView, messageItem);
    }

    @Override
    public void h(@NonNull final oh.c0_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
        MessageReplyView replyView = viewHolder.B.o;
        bindReplyPreview(replyView, messageItem);
    }

    @Override
    public void i(@NonNull final oh.g0_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
        MessageReplyView replyView = viewHolder.B.o;
        bindReplyPreview(replyView, messageItem);
    }

    /**
     * Bind the reply preview.
     *
     * @param messageReplyView The message reply view.
     * @param messageItem      The message item.
     */
    public final void bindReplyPreview(MessageReplyView messageReplyView, MessageListItem.c_2 messageItem) {
        Message replyTo = messageItem.a.getReplyTo();
        // Visibility is set in both branches, because holders are reused for messages with and
        // without a reply.
        if (replyTo != null) {
            messageReplyView.setVisibility(View.VISIBLE);
            // The item's c flag and the style are passed on unchanged, so the reply view decides
            // how they affect its layout.
            messageReplyView.b(replyTo, messageItem.c, style);
        } else {
            messageReplyView.setVisibility(View.GONE);
        }
    }
}
