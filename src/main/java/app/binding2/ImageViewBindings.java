/*
 * Glide-based binding adapters that load an Image or a URL string into an ImageView, with
 * placeholder, error and fallback drawables. Each call starts a new Glide request tied to the view
 * through Glide.with(imageView).
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import io.re21.coach.vo.Image;

public final class ImageViewBindings {
    public final void bindImage(ImageView imageView, Image image, Drawable drawable, Drawable drawable2) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        RequestManager requestManager = Glide.with(imageView);
        Object model;
        // Prefers the Image's uri and falls back to its url, then to an empty string when there is
        // no image or no url, so load never receives null. An image with no uri but with a url
        // loads the url; a null image loads the empty string.
        if (image == null || (model = image.getUri()) == null) {
            String url;
            if (image != null) {
                url = image.getUrl();
            } else {
                url = null;
            }
            model = url == null ? "" : url;
        }
        RequestBuilder<Drawable> builder = requestManager.asDrawable();
        // Sets the model to load and marks it as set.
        builder = builder.load(model);
        builder.placeholder(drawable).error(drawable2).into(imageView);
    }

    public final void bindImageUrl(ImageView imageView, String str, Drawable drawable, Drawable drawable2, Drawable drawable3) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        RequestManager requestManager = Glide.with(imageView);
        // The resolved value becomes the model. Glide shows the fallback drawable when that model
        // is null and the error drawable when loading fails.
        String resolveUrl = Image.Companion.resolveUrl(str);
        RequestBuilder<Drawable> builder = requestManager.asDrawable();
        // Sets the model to load and marks it as set.
        builder = builder.load(resolveUrl);
        builder.error(drawable2).fallback(drawable3).placeholder(drawable).into(imageView);
    }

    public final void loadImage(ImageView imageView, String str, Drawable drawable, Drawable drawable2, Drawable drawable3) {
        bindImageUrl(imageView, str, drawable, drawable2, drawable3);
    }
}
