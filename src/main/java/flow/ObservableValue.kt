package flow

import kotlinx.coroutines.flow.StateFlow

/**
 * A value that can be read now and followed as it changes: the coroutines library's StateFlow
 * under the name the chat state interfaces use.
 */
interface ObservableValue<T> : StateFlow<T>
