/*
 * Enumerates four presentation stages, from INITIAL through remote and source loading to
 * PRESENTED.
 */
package io.re21.coach.vo

enum class RemotePresentationState {
  INITIAL,
  REMOTE_LOADING,
  SOURCE_LOADING,
  PRESENTED
}
