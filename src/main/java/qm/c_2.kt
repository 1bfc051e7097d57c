package qm

import gf.e_2
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation that runs [block] once with [value] and itself as the continuation.
 */
class c_2(
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val block: (Any?, kotlin.coroutines.Continuation<Any?>) -> Any?,
    @JvmField val value: Any?
) : RestrictedContinuationImpl(completion) {

    // 0: block not yet run, 1: block run, 2: completed
    @JvmField
    var label = 0

    override fun r(result: Any?): Any? {
        return when (label) {
            0 -> {
                // Advanced before block(value, this) runs, so if block resumes this continuation
                // the next call returns result instead of rerunning block.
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
