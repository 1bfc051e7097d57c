package debounce

import kotlinx.coroutines.delay

/**
 * Runs the given action once a fixed debounce interval has passed.
 */
suspend fun submitAfterDelay(action: () -> Unit) {
    // Wait for a debounce interval before executing the provided action
    delay(300)
    // If the calling coroutine is cancelled during the 300 ms delay, the action never runs.
    action()
}

/**
 * Runs the given suspendable block once a fixed debounce interval has passed.
 */
suspend fun submitSuspendableAfterDelay(block: suspend () -> Unit) {
    // Wait for a debounce interval before executing the provided block
    delay(300)
    block()
}
