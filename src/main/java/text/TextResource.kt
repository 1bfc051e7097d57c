package text

import android.os.Parcelable

/**
 * A text to show that is resolved only when shown: a string resource (IdTextResource), a plural
 * resource (PluralTextResource) or a plain string (SimpleTextResource). The constructor argument is
 * unused; the subclasses pass null.
 */
abstract class TextResource(@Suppress("UNUSED_PARAMETER") marker: Any?) : Parcelable
