/*
 * Holds shared static gallery items and a count, starting as an empty list and zero; instance is
 * always null.
 */
package imagepreview;

import gallery.GalleryItem;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ImageHolder {

    public static final imagepreview.ImageHolder instance;

    public static List<GalleryItem> items;

    public static int count;

    static {
        instance = null;
        items = EmptyList.INSTANCE;
        count = 0;
    }

}
