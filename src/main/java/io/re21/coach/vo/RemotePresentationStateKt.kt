/*
 * Maps a stream of Paging load states to a presentation state, so callers can tell when a remote
 * refresh and the source reload after it have both finished. scan emits INITIAL first, then moves
 * forward only: REMOTE_LOADING, then SOURCE_LOADING, then PRESENTED. Any load state that does not
 * advance the current step leaves it unchanged.
 */
@file:JvmName("RemotePresentationStateKt")

package io.re21.coach.vo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan
import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates

fun Flow<CombinedLoadStates>.asRemotePresentationState(): Flow<RemotePresentationState> {
    // Steps through the presentation states as each new load state arrives,
    // starting from INITIAL.
    return scan(RemotePresentationState.INITIAL) { state, result ->
        when (state) {
            RemotePresentationState.INITIAL,
            RemotePresentationState.PRESENTED -> {
                // A null mediator, as with no RemoteMediator, never matches Loading, so the state
                // stays INITIAL or PRESENTED.
                when (result.mediator?.refresh) {
                    is LoadState.Loading -> RemotePresentationState.REMOTE_LOADING
                    else -> state
                }
            }
            RemotePresentationState.REMOTE_LOADING -> {
                when (result.source.refresh) {
                    is LoadState.Loading -> RemotePresentationState.SOURCE_LOADING
                    else -> state
                }
            }
            RemotePresentationState.SOURCE_LOADING -> {
                when (result.source.refresh) {
                    is LoadState.NotLoading -> RemotePresentationState.PRESENTED
                    else -> state
                }
            }
        }
    }
}
