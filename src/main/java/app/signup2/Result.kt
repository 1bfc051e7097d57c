/*
 * Declares a closed result hierarchy whose only case is the Idle singleton.
 */
package app.signup2

sealed class Result {
  object Idle : Result()
}
