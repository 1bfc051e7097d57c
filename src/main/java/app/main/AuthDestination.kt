package app.main

/** Login or signup destination */
sealed class AuthDestination {
    /**
     * Objects, since neither destination carries data and one instance of each is enough.
     */
    object LoginDestination : AuthDestination()
    object SignupDestination : AuthDestination()
}
