/*
 * Gathers stateless helpers exposed as static methods for Java callers: drawable attribute id
 * arrays, disk cache creation, recursive okio deletion, chat message and reaction helpers that set
 * sync status or merge reactions by type, an interpreter function-call evaluator, Bundle reading
 * and writing, and byte checks for UTF-8 scanning. The methods keep no state between calls and
 * need no call order; each one works only from its arguments, the attribute arrays or the Settings
 * lookup in get.
 */
package chat.utils

import android.content.Context
import android.os.Bundle
import io.getstream.chat.android.client.extensions.isPermanent
import u6.Interpreter as n0_2
import androidx.recyclerview.widget.RecyclerView
import a3.Cache
import a3.DiskCache
import b5.DisplayUtils
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.SyncStatus
import io.getstream.chat.android.ui.utils.GiphyInfoType
import java.io.FileNotFoundException
import java.io.IOException
import jq.CacheKey
import okio.FileSystem
import okio.Path
import o3.CacheDefaults
import io.getstream.chat.android.ui.utils.GiphyInfo as GiphyImageInfo
import io.getstream.chat.android.client.utils.Result as SyncResult
import u6.Callable
import u6.ContactRepository
import u6.Identifier
import u6.Settings
import u6.Value
import d8.ArgumentChecks
import z6.Flag
import z6.Flags
import z6.Supplier

object ChatUtils : Supplier {
    /**
     * JvmField exposes the array as a plain static field, so Java code reads it without a getter.
     */
    @JvmField
    val animatedDrawableAttrs = intArrayOf(
        android.R.attr.dither,
        android.R.attr.visible,
        android.R.attr.variablePadding,
        android.R.attr.constantSize,
        android.R.attr.enterFadeDuration,
        android.R.attr.exitFadeDuration,
    )
    @JvmField
    val itemDrawableAttrs = intArrayOf(
        android.R.attr.id,
        android.R.attr.drawable
    )
    @JvmField
    val transitionDrawableAttrs = intArrayOf(
        android.R.attr.drawable,
        android.R.attr.toId,
        android.R.attr.fromId,
        android.R.attr.reversible,
    )
    /**
     * Creates the context's cache directory if needed, then builds a DiskCache there with no
     * listener.
     */
    @JvmStatic
    fun createCache(namespace: CacheKey?, target: Context): Cache {
        val defaults = CacheDefaults.bitmapConfigs
        val directory = target.cacheDir
        directory.mkdirs()
        return DiskCache(namespace, directory, null)
    }

    @JvmStatic
    fun createCache(namespace: CacheKey?, target: Context, listener: Cache.Listener?): Cache {
        val defaults = CacheDefaults.bitmapConfigs
        val directory = target.cacheDir
        directory.mkdirs()
        return DiskCache(namespace, directory, listener)
    }

    /**
     * Deletes everything under path but leaves path itself; a path that does not exist is silently
     * ignored.
     */
    @JvmStatic
    fun deleteRecursively(fileSystem: FileSystem, path: Path) {
        val descendants = try {
            fileSystem.list(path)
        } catch (e: FileNotFoundException) {
            return
        }
        // Keeps deleting after a failure and rethrows the first error at the end.
        var firstError: IOException? = null
        for (descendant in descendants) {
            try {
                // A directory is emptied first because okio refuses to delete a non-empty
                // directory.
                if (fileSystem.metadata(descendant).isDirectory) {
                    deleteRecursively(fileSystem, descendant)
                }
                fileSystem.delete(descendant)
            } catch (e: IOException) {
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        if (firstError != null) {
            throw firstError
        }
    }

    @JvmStatic
    fun earliestMessage(messages: List<Message>): Message {
        var message = messages.first()

        if (messages.size >= 2) {
            val chronMessage = messages.last()

            // Falls back to the local creation time when createdAt is null; a null result means
            // the message has no time.
            val messageTime = message.createdAt ?: message.createdLocallyAt

            val chronMessageTime = chronMessage.createdAt ?: chronMessage.createdLocallyAt


            // The last message wins if its time is earlier than the first's, or if the first has no
            // time at all.
            if (chronMessageTime != null && (messageTime == null || chronMessageTime.before(messageTime))) {
                message = chronMessage
            }
        }
        return message
    }

    @JvmStatic
    fun withSyncStatus(reaction: Reaction, result: SyncResult<Reaction>): Reaction {
        return when {
            result.isSuccess -> reaction.copy(syncStatus = SyncStatus.COMPLETED)

            result.error().isPermanent() -> reaction.copy(syncStatus = SyncStatus.FAILED_PERMANENTLY)

            else -> reaction.copy(syncStatus = SyncStatus.SYNC_NEEDED)
        }
    }



        @JvmStatic
        fun evaluateFunctionCall(currentEnv: ContactRepository, funcExpr: Value, interpreter: n0_2, args: List<Value>): Value {
            val identifier = funcExpr as Identifier
            val name = identifier.name
            if (currentEnv.contains(name)) {
                val functionValue: Value = currentEnv.get(name)
                if (functionValue !is Callable) {
                    throw IllegalArgumentException(
                        String.format(
                            "%s is not a function",
                            name
                        )
                    )
                }
                return functionValue.call(interpreter, args)
            }

            // hasOwnProperty is handled as a method defined for all objects.
            if ("hasOwnProperty" != name) {
                throw IllegalArgumentException(
                    String.format(
                        "Object has no function %s",
                        name
                    )
                )
            }

            ArgumentChecks.checkArgCount("hasOwnProperty", 1, args)

            // Evaluates the single argument, converts it to a string and reports whether
            // currentEnv holds that name.
            return if (currentEnv.contains(interpreter.evaluate(args[0]).stringValue())) Value.TRUE else Value.FALSE
        }



    override fun get(): Any? {
        val flag: Flag<Long> = Flags.longFlag
        return Settings.instance.get().get()
    }
    @JvmStatic
    fun checkState(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
        if (!expression) {
            throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
        }
    }

    @JvmStatic
    fun clamp(value: Int, lower: Int, upper: Int): Int {
        return if (value < lower) lower else if (value > upper) upper else value
    }

    @JvmStatic
    fun forEachViewHolder(
        adapter: RecyclerView.Adapter<*>,
        recyclerView: RecyclerView,
        action: (RecyclerView.ViewHolder) -> Unit
    ) {
        val itemCount = adapter.getItemCount()

        for (i in 0 until itemCount) {
            val vh = recyclerView.findViewHolderForAdapterPosition(i)
            if (vh != null) action(vh)
        }
    }

    @JvmStatic
    fun withUserAndSyncStatus(
        reaction: Reaction,
        currentUser: User,
        messageOnline: Boolean,
        enforceUniqueReaction: Boolean,
    ): Reaction {

        return reaction.copy(
            user = currentUser,
            userId = currentUser.id,
            syncStatus = if (messageOnline) SyncStatus.IN_PROGRESS else SyncStatus.SYNC_NEEDED,
            enforceUnique = enforceUniqueReaction
        )
    }

    @JvmStatic
    fun getGiphyImageInfo(attachment: Attachment, field: GiphyInfoType): GiphyImageInfo? {
        val giphyInfo = (attachment.extraData["giphy"] as? Map<*, *>)?.get(field.value) as? Map<*, *>
        return giphyInfo?.let {
            GiphyImageInfo(
                it["url"] as String? ?: "",
                (it["width"] as String?)?.toInt() ?: DisplayUtils.dpToPx(200),
                (it["height"] as String?)?.toInt() ?: DisplayUtils.dpToPx(200)
            )
        }
    }

    @JvmStatic
    fun <T> iteratorOf(array: Array<T>): Iterator<T> = array.iterator()

    @JvmStatic
    fun mergeReactionsByType(
        collection: Collection<Reaction>,
        collection2: Collection<Reaction>
    ): Collection<Reaction> {
        val collection2ByType = collection2.associateBy { it.type }
        val collectionByType = collection.associateBy { it.type }
        return (collection2ByType + collectionByType).values
    }
    @JvmStatic
    fun getTypedBundleValue(
        bundle: Bundle,
        parameterName: String,
        expected: Class<*>,
        defaultValue: Any?
    ): Any? {
        return bundle[parameterName]?.also {
            if (!expected.isAssignableFrom(it::class.java)) {
                throw IllegalStateException(
                    "Invalid conditional user property field type. '%s' expected [%s] but was [%s]".format(
                        parameterName,
                        expected.canonicalName,
                        it::class.java.canonicalName
                    )
                )
            }
        } ?: defaultValue
    }
    @JvmStatic
    fun putValueInBundle(bundle: Bundle, value: Any){
        when (value) {
            is Double -> bundle.putDouble("value", value)
            is Long -> bundle.putLong("value", value)
            else -> bundle.putString("value", value.toString())
        }
    }

    @JvmStatic
    fun isAscii(byte: Byte): Boolean {
        return byte >= 0
    }

    @JvmStatic
    fun isNotUtf8ContinuationByte(byte: Byte): Boolean {
        return byte > -65 // -65 is 0xBF.toByte(), the largest continuation byte.
    }

}
