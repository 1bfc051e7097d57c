package io.re21.coach.features.common.cyletia.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * launch in the form the picker's view model calls it: the block, then the mask of the arguments
 * left to their defaults (context and start).
 */
internal fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): Job =
    launch(block = block)
