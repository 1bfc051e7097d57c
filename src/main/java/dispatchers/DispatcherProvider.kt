package dispatchers

/** [coroutines.DispatcherProvider] under the name the onboarding repository imports. */
typealias DispatcherProvider = coroutines.DispatcherProvider
