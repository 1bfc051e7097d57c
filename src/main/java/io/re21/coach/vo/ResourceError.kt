/*
 * Errors a Resource can carry, each with a message. NoInternetConnectionError reads its default
 * text from the app's string resources through Re21App.instance when it is built without a
 * message.
 */
package io.re21.coach.vo

import io.re21.coach.R
import io.re21.coach.Re21App

sealed class ResourceError {
  open val message: String = ""

  data class NotLoggedInError (
    override val message: String = "Required to Log In."
  ) : ResourceError()

  data class NoInternetConnectionError (
    override val message: String = Re21App.instance.getString(R.string.error_no_internet_connection, *arrayOf<Any>())
  ) : ResourceError()

  data class IoBodyError(
    override val message: String = "Oops!",
    val body: String
  ) : ResourceError()

  data class IoMessageError(
    override val message: String
  ) : ResourceError()
}
