@file:OptIn(ExperimentalContracts::class)

package utils

import android.content.ContentResolver
import android.net.Uri
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import extensions.getFileName as fileNameOf
import extensions.isNotNullOrEmpty as hasChars
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The same as [extensions.isNotNullOrEmpty], under the name some files import. */
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return hasChars()
}

/** The same as [extensions.getFileName], under the name some files import. */
fun Uri.getFileName(resolver: ContentResolver): String = fileNameOf(resolver)

private val TEXT = "text/plain".toMediaType()

/** A plain-text multipart part holding this text. */
val String.textBody: RequestBody get() = toRequestBody(TEXT)

/** A plain-text multipart part holding this id. */
val Long.idBody: RequestBody get() = toString().toRequestBody(TEXT)
