package qm

import gf.e_2
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation that runs [block] once with itself as the continuation.
 */
class a_2(
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val block: (kotlin.coroutines.Continuation<Any?>) -> Any?
) : RestrictedContinuationImpl(completion) {

    // 0: block not yet run, 1: block run, 2: completed
    @JvmField
    var label = 0

    override fun r(result: Any?): Any? {
        return when (label) {
            0 -> {
                // Set before block runs, so a resume reached from block, or any later one, returns
                // result instead of rerunning block.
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
