/*
 * Serves only to hold a nested enum of seven named view states.
 */
package io.re21.coach.ui.widgets

class Re21LoadingStateView {

    enum class ViewState {
        CONTENT,
        LOADING,
        ERROR,
        EMPTY,
        GUEST,
        FIRST_TIME_USER,
        NO_CONNECTION
    }
}
