/*
 * Wraps a single untyped value whose type depends on which constructor built it: a presized map, a
 * set, a shared-preferences handle taken from the Play services package, a context, or a chat
 * client. Each method casts value to the type it needs and relies on the instance having been
 * built with the matching constructor. In the chat-client form, filterAttachments picks the image
 * or file upload rules for each attachment, and isAttachmentAllowed checks allow rules before
 * block rules. In the context form, the cached Crashlytics settings JSON is located and parsed,
 * with null returned when it is absent or unreadable.
 */
package app.settings2

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.google.firebase.crashlytics.internal.common.CommonUtils
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import org.json.JSONObject

open class SettingsCache : z6.j5_2 {
    /**
     * Its runtime type is decided by the constructor, and the methods cast it without checking
     * first.
     */
    @JvmField
    var value: Any? = null

    companion object {
        @Volatile
        @JvmField
        var instance: SettingsCache? = null
    }

    // Map sized so it does not rehash before holding expectedSize entries
    constructor(expectedSize: Int) {
        // Capacity keeps the map under the 0.75 load factor: e.g. expectedSize 6 gives 6/0.75+1 =
        // 9, sizes under 3 get size+1, and sizes of 2^30 or more are capped at Int.MAX_VALUE.
        value = LinkedHashMap<Any?, Any?>(
            if (expectedSize < 3) expectedSize + 1
            else if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt()
            else Int.MAX_VALUE
        )
    }

    constructor(mode: Int, source: ef.b_2?) {
        // Mode 7 leaves value null, every other mode starts with an empty HashSet, and source is
        // not used.
        if (mode != 7) {
            value = HashSet<Any?>()
            return
        }
    }

    constructor(context: Context) {
        try {
            var gmsContext: Context? = null
            try {
                // Flags 3 combine CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY.
                gmsContext = context.createPackageContext("com.google.android.gms", 3)
            } catch (e: PackageManager.NameNotFoundException) {
                // Google Play services not installed
            }
            // If the package is missing, gmsContext stays null and so does value, which
            // getBooleanFlag later reads as every flag being false.
            value = gmsContext?.getSharedPreferences("google_ads_flags", 0)
            return
        } catch (unused: Throwable) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", unused)
            value = null
            return
        }
    }

    constructor(x: Any?) {
        value = x
    }

    // Bit 0 of mask selects the default chat client instance
    constructor(chatClient: io.getstream.chat.android.client.ChatClient?, mask: Int) {
        // With bit 0 set, the shared ChatClient instance is used and chatClient is ignored; with
        // bit 0 clear, the given client is used and must not be null because of the !!.
        val client = if ((mask and 1) != 0) {
            io.getstream.chat.android.client.ChatClient.instance()
        } else {
            chatClient
        }
        value = client!!
    }

    fun build(): Map<*, *> {
        // An empty map yields the shared empty map; otherwise the returned read-only view still
        // reflects later changes to value.
        if ((value as Map<*, *>).isEmpty()) {
            return Collections.emptyMap<Any?, Any?>()
        }
        return Collections.unmodifiableMap(value as Map<*, *>)
    }

    fun getBooleanFlag(str: String?): Boolean {
        try {
            // Both a null preferences handle and any read error report false.
            val prefs = value as SharedPreferences? ?: return false
            return prefs.getBoolean(str, false)
        } catch (unused: Throwable) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", unused)
            return false
        }
    }

    fun asReadOnlySet(): Set<*> {
        // The set's own monitor is held while it is wrapped, and the returned view reads through
        // to value.
        synchronized(value as Set<*>) {
            return Collections.unmodifiableSet(value as Set<*>)
        }
    }

    fun getSettingsFile(): File {
        return File(l2.c_2(value as Context, 3).b(), "com.crashlytics.settings.json")
    }

    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val file = getSettingsFile()
            // A missing file is the normal no-cache case: it returns null without logging an
            // error, and level 2 is VERBOSE.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            // Any read or JSON parse failure is logged and also yields null, the same result as a
            // missing file.
            return JSONObject(CommonUtils.n(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // Runs on every path, including the early return, where stream is still null.
            CommonUtils.a(stream, "Error while closing settings cache file.")
        }
    }

    override fun f(str: String?, str2: String?, bundle: Bundle?) {
        if (!TextUtils.isEmpty(str)) {
            Objects.requireNonNull(value as z6.p3_2?)
            z6.i2_2.j()
            throw NullPointerException()
        }
        (value as z6.p3_2).n("auto", "_err", bundle)
    }

    fun filterAttachments(attachments: List<x4.a_2>): List<x4.a_2> {
        // Both rule sets are read once before the loop rather than once per attachment.
        val fileUploadConfig = (value as io.getstream.chat.android.client.ChatClient).d().app.fileUploadConfig
        val fileExtensions = fileUploadConfig.allowedFileExtensions
        val mimeTypes = fileUploadConfig.allowedMimeTypes.toTypedArray()
        val fileExtensions2 = fileUploadConfig.blockedFileExtensions
        val blockedMimeTypes = fileUploadConfig.blockedMimeTypes.toTypedArray()
        val imageUploadConfig = (value as io.getstream.chat.android.client.ChatClient).d().app.imageUploadConfig
        val fileExtensions3 = imageUploadConfig.allowedFileExtensions
        val mimeTypes2 = imageUploadConfig.allowedMimeTypes.toTypedArray()
        val fileExtensions4 = imageUploadConfig.blockedFileExtensions
        val blockedMimeTypes2 = imageUploadConfig.blockedMimeTypes.toTypedArray()

        val list = ArrayList<x4.a_2>()
        for (attachment in attachments) {
            // Only a type exactly equal to "image" uses the image rules; anything else, null
            // included, uses the file rules.
            val isImage = attachment.b == "image"
            val fileExtensions5 = if (isImage) fileExtensions3 else fileExtensions
            val mimeTypes3 = if (isImage) mimeTypes2 else mimeTypes
            val fileExtensionsToBlock = if (isImage) fileExtensions4 else fileExtensions2
            val mimeTypesToBlock = if (isImage) blockedMimeTypes2 else blockedMimeTypes
            if (isAttachmentAllowed(
                    attachment,
                    fileExtensions5,
                    mimeTypes3,
                    fileExtensionsToBlock,
                    mimeTypesToBlock
                )
            ) {
                list.add(attachment)
            }
        }
        return list
    }

    // Allow-rules take precedence; block-rules apply only when no allow-rules are configured
    fun isAttachmentAllowed(
        attachment: x4.a_2,
        fileExtensions: List<String>,
        mimeTypes: Array<String>,
        fileExtensionsToBlock: List<String>,
        mimeTypesToBlock: Array<String>
    ): Boolean {
        // A rule set counts as empty only when both its extension list and its MIME list are
        // empty.
        val areFileExtensionsEmpty = fileExtensions.isEmpty() && mimeTypes.isEmpty()
        val areBlockedFileExtensionsEmpty = fileExtensionsToBlock.isEmpty() && mimeTypesToBlock.isEmpty()

        // E.g. with allowed extension ".pdf", report.PDF passes through the extension check
        // regardless of case, while an attachment that matches no allowed extension or MIME type
        // fails even when no block rule names it; with no rules at all, everything passes.
        return if (areFileExtensionsEmpty.not()) {
            matchesAnyRule(attachment, fileExtensions, mimeTypes)
        } else if (areBlockedFileExtensionsEmpty.not()) {
            !matchesAnyRule(attachment, fileExtensionsToBlock, mimeTypesToBlock)
        } else {
            true
        }
    }

    fun matchesAnyRule(attachment: x4.a_2, extensions: List<String>, mimeTypes: Array<String>): Boolean {
        return matchesExtension(attachment, extensions) || matchesMimeType(attachment, mimeTypes)
    }

    fun matchesExtension(attachment: x4.a_2, extensions: List<String>): Boolean {
        // This is a plain case-insensitive suffix test on d, so extension "pdf" also matches a
        // value ending in "mypdf", and a null d never matches.
        return extensions.any { extension ->
            attachment.d?.endsWith(extension, ignoreCase = true) == true
        }
    }

    fun matchesMimeType(attachment: x4.a_2, mimeTypes: Array<String>): Boolean {
        return try {
            // Any non-null result from h counts as a match, and an IllegalArgumentException from h
            // counts as no match instead of propagating.
            d.c_2.h(attachment.c, mimeTypes) != null
        } catch (_: IllegalArgumentException) {
            false
        }
    }

}
