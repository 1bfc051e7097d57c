/*
 * Contract for building a view for a message that the factory reports it can handle.
 */
package attachment;

import android.view.View;
import android.view.ViewGroup;

import io.getstream.chat.android.client.models.Message;

public interface AttachmentFactory {

  boolean canHandle(Message message);

  View createView(Message message, ViewGroup parent);
}
