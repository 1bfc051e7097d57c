/*
 * Contract for renderers that check whether a message applies, then render it with a view holder
 * and parent.
 */
package attachment;

import android.view.ViewGroup;

import io.getstream.chat.android.client.models.Message;

import viewholder.MessageViewHolder;

import rendering.RenderedAttachment;

public interface AttachmentRenderer {

  boolean canHandle(Message message);

  RenderedAttachment render(Message message, MessageViewHolder viewHolder, ViewGroup parent);
}
