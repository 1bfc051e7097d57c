/*
 * Shows a preview as two views stacked in a frame, each filling it: an image view cropped to fill
 * and a centred name view that starts gone. showImage hides the name view, shows the image view
 * and loads the URL into it.
 */
package preview;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.getstream.chat.android.client.models.Attachment;

/**
 * Previews one attachment: its image, or for files its name.
 */
public final class AttachmentPreviewView extends FrameLayout {
    public Attachment attachment;
    public final ImageView imageView;
    public final TextView fileNameView;

    public AttachmentPreviewView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        fileNameView = new TextView(context);
        fileNameView.setGravity(Gravity.CENTER);
        fileNameView.setVisibility(GONE);
        // Added after the image view, so when visible it draws over the image.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(fileNameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showImage(String url) {
        fileNameView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        // Glide ties the load to the image view, and a later load into the same view replaces an
        // earlier one.
        Glide.with(imageView).load(url).into(imageView);
    }
}
