package app.text;

import android.content.res.Resources;

import text.TextResource;
import util.TextResourcesKt;

/**
 * The binding classes' access to util.resolve: the text of a TextResource, or null for none.
 */
public final class TextResolver {

    private TextResolver() {
    }

    public static String resolve(TextResource text, Resources resources) {
        return text == null ? null : TextResourcesKt.resolve(text, resources);
    }
}
