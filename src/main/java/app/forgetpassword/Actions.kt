/*
 * Sealed action hierarchy; WelcomeAction is a stateless singleton case.
 */
package app.forgetpassword

sealed class Actions {
    object WelcomeAction : Actions()
}
