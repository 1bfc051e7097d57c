package app.onboarding2

import app.contact.DeleteCacheConnectionBlock
import app.contact.SaveCacheConnectionContinuation
import app.contact.UpdateCacheConnectionStatusContinuation
import kotlin.coroutines.CoroutineContext

// The use cases hand the cache steps of app.contact to withContext as blocks; these run each step
// in the given context.

internal suspend fun withContext(context: CoroutineContext, block: DeleteCacheConnectionBlock) =
    kotlinx.coroutines.withContext(context) { block.invokeSuspend() }

internal suspend fun withContext(context: CoroutineContext, block: SaveCacheConnectionContinuation) =
    kotlinx.coroutines.withContext(context) { block() }

internal suspend fun withContext(context: CoroutineContext, block: UpdateCacheConnectionStatusContinuation) =
    kotlinx.coroutines.withContext(context) { block() }
