package qm

import gf.e_2

/**
 * Continuation with its own context that runs [block] once with itself as the continuation.
 */
class b_2(
    completion: kotlin.coroutines.Continuation<Any?>?,
    context: kotlin.coroutines.CoroutineContext,
    @JvmField val block: (kotlin.coroutines.Continuation<Any?>) -> Any?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion, context) {

    // 0: block not yet run, 1: block run, 2: completed
    @JvmField
    var label = 0

    override fun r(result: Any?): Any? {
        return when (label) {
            0 -> {
                // Set before block runs; a second call returns result, and any call after that
                // throws because the coroutine completed.
                label = 1
                e_2.t(result)
                block(this)
            }
            1 -> {
                label = 2
                e_2.t(result)
                result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
