// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: a client call that
// runs now (execute) or hands its result to a callback on the main thread (enqueue).
package io.getstream.chat.android.client.call

import android.os.Handler
import android.os.Looper
import io.getstream.chat.android.client.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch as launchCoroutine

public interface Call<T : Any> {
    public fun execute(): Result<T>

    public fun enqueue(callback: Callback<T>)

    public fun enqueue(): Unit = enqueue(Callback { })

    public fun cancel()

    public fun interface Callback<T : Any> {
        public fun onResult(result: Result<T>)
    }
}

/** Runs the call in [scope] without waiting for its result. */
public fun <T : Any> Call<T>.launch(scope: CoroutineScope) {
    scope.launchCoroutine { execute() }
}

/** A call whose work is done by the in-memory chat service when it is executed or enqueued. */
internal class WorkCall<T : Any>(private val work: () -> Result<T>) : Call<T> {
    @Volatile
    private var canceled = false

    override fun execute(): Result<T> = work()

    override fun enqueue(callback: Call.Callback<T>) {
        val result = work()
        mainHandler.post { if (!canceled) callback.onResult(result) }
    }

    override fun cancel() {
        canceled = true
    }

    companion object {
        val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    }
}
