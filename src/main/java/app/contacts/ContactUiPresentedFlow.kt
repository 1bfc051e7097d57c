/*
 * Turns a flow of ContactUiState into a Boolean flow that carries each state's
 * hasNotScrolledForCurrentFilter flag, one emission per upstream value.
 */
package app.contacts

import io.re21.coach.ui.contacts.ContactUiState
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

@OptIn(InternalCoroutinesApi::class)
class ContactUiPresentedFlow(private val upstream: Flow<ContactUiState>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // Equal flags in a row are each sent again, because nothing filters out repeats.
            collector.emit(it.hasNotScrolledForCurrentFilter)
        }
    }
}
