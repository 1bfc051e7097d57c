package app.onboarding.complete

/** What the organisation-complete screen asks for. */
sealed class FlowActions {

    /** The user is done with the organisation steps; the terms come next. */
    object Complete : FlowActions()
}
