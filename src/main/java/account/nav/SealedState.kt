/*
 * A closed state hierarchy; Empty is a stateless, singleton case of it.
 */
package account.nav

sealed class SealedState {
    object Empty: SealedState()
}
