// Stand-in for the chat SDK's offline plugin (Stream Chat Android 5.x), which no registry serves: the
// background work that brings one channel (input "DATA_CID") up to date by watching it again.
package io.getstream.chat.android.offline.sync.messages.internal

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.getstream.chat.android.client.ChatClient

public class SyncMessagesWork(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {
    override fun doWork(): Result {
        val cid = inputData.getString(DATA_CID) ?: return Result.failure()
        if (!ChatClient.isInitialized) return Result.failure()
        return if (ChatClient.instance().channel(cid).watch().execute().isSuccess) Result.success() else Result.retry()
    }

    public companion object {
        public const val DATA_CID: String = "DATA_CID"
    }
}
