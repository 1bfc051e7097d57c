// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: the result of a
// client call (data or error) and the sync state of locally changed models.
package io.getstream.chat.android.client.utils

import io.getstream.chat.android.client.errors.ChatError

public class Result<T : Any> private constructor(private val value: T?, private val chatError: ChatError?) {
    public constructor(data: T) : this(data, null)
    public constructor(error: ChatError) : this(null, error)

    public val isSuccess: Boolean get() = chatError == null
    public val isError: Boolean get() = chatError != null

    /** The data of a successful result; throws on an error result. */
    public fun data(): T = value ?: throw IllegalStateException("Result is not successful: ${chatError?.message}")

    /** The error of a failed result; throws on a successful one. */
    public fun error(): ChatError = chatError ?: throw IllegalStateException("Result is successful")

    override fun toString(): String = if (isSuccess) "Result(data=$value)" else "Result(error=$chatError)"

    public companion object {
        @JvmStatic
        public fun <T : Any> success(data: T): Result<T> = Result(data)

        @JvmStatic
        public fun <T : Any> error(error: ChatError): Result<T> = Result(error)
    }
}

public enum class SyncStatus {
    SYNC_NEEDED,
    COMPLETED,
    FAILED_PERMANENTLY,
    IN_PROGRESS,
}
