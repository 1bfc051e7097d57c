package app.util;

import android.net.Uri;

/**
 * Tells whether a push message's app link can be opened: a non-blank text with a scheme, such as
 * the app's own deep links.
 */
public final class LinkUtils {
    private LinkUtils() {
    }

    public static boolean isLink(String link) {
        if (link == null || link.trim().isEmpty()) {
            return false;
        }
        return Uri.parse(link).getScheme() != null;
    }
}
