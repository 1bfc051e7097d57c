@file:OptIn(ExperimentalContracts::class)

package extensions

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is there and has at least one character. */
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

/**
 * The display name of the file behind a content or file uri, or "" when it cannot be found.
 */
fun Uri.getFileName(resolver: ContentResolver): String {
    if (scheme == ContentResolver.SCHEME_CONTENT) {
        resolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && !cursor.isNull(index)) return cursor.getString(index)
            }
        }
    }
    return lastPathSegment ?: ""
}
