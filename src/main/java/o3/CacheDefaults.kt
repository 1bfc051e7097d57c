package o3

import android.graphics.Bitmap

/**
 * Defaults shared by the caches: the bitmap configs a cached image may be decoded into, best first.
 */
object CacheDefaults {
    @JvmField
    val bitmapConfigs: List<Bitmap.Config> = listOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGB_565)
}
