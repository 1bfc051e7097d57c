package rendering;

import android.view.View;

/**
 * The view an attachment renderer made for a message's attachments.
 */
public final class RenderedAttachment {
    public final View view;

    public RenderedAttachment(View view) {
        this.view = view;
    }
}
