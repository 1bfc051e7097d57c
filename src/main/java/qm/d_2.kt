package qm

import gf.e_2

/**
 * Continuation with its own context that runs [block] once with [value] and itself as the continuation.
 */
class d_2(
    completion: kotlin.coroutines.Continuation<Any?>?,
    context: kotlin.coroutines.CoroutineContext,
    @JvmField val block: (Any?, kotlin.coroutines.Continuation<Any?>) -> Any?,
    @JvmField val value: Any?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion, context) {

    // 0: block not yet run, 1: block run, 2: completed
    @JvmField
    var label = 0

    override fun r(result: Any?): Any? {
        return when (label) {
            0 -> {
                // Advanced before block(value, this) runs, so a later resume returns result
                // instead of rerunning block; a third call throws.
                label = 1
                e_2.t(result)
                block(value, this)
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
