/*
 * Wraps the outcome of a data request as a status, optional data, an HttpStatus and an optional
 * ResourceError. The companion factories build each case: success and empty give SUCCESS, loading
 * gives LOADING, and the error group gives ERROR. Thrown exceptions go through parseApiResponse to
 * get their code and error. The $default-named functions let Java callers pick the default code or
 * data by passing a bit mask. equals and hashCode cover all four fields.
 */
package io.re21.coach.vo

import api.parseApiResponse
import io.re21.coach.util.HttpStatus

class Resource<out T>(
  val status: Status,
  val data: T?,
  val code: HttpStatus,
  val error: ResourceError?
) {
  val isSuccess: Boolean get() = status == Status.SUCCESS
  val isError: Boolean get() = status == Status.ERROR
  val isLoading: Boolean get() = status == Status.LOADING

  companion object {
    fun <T> success(data: T?, code: HttpStatus = HttpStatus.OK): Resource<T> {
      return Resource(Status.SUCCESS, data, code, null)
    }

    /**
     * A loading resource always carries HttpStatus.PROCESSING and no error, and may hold data that
     * is already cached.
     */
    fun <T>loading(data: T? = null): Resource<T> {
      return Resource(Status.LOADING, data, HttpStatus.PROCESSING, null)
    }

    /**
     * Gives no data and the status looked up for code 500, whatever the error is.
     */
    fun <T>ofError(error: ResourceError): Resource<T> {
      return createError(null, HttpStatus.valueOf(500), error)
    }

    fun <T>fromThrowable(e: Throwable): Resource<T> {
      val apiRsp = parseApiResponse(e)
      val err = apiRsp.error
      // When resolve returns null for the parsed code, the error is reported as
      // SERVICE_UNAVAILABLE.
      val code = HttpStatus.resolve(apiRsp.code) ?: HttpStatus.SERVICE_UNAVAILABLE
      return createError(null, code, err)
    }

    fun <T> createError(data: T?, code: HttpStatus, error: ResourceError): Resource<T> {
      return Resource(Status.ERROR, data, code, error)
    }

    /** An error for a call answered with [code], carrying [error] and, when known, [data]. */
    fun <T> error(data: T?, code: HttpStatus, error: ResourceError?): Resource<T> = Resource(Status.ERROR, data, code, error)

    /**
     * error(error), error(e), failure and exception only forward to ofError or fromThrowable, so
     * they behave the same way.
     */
    fun <T> error(error: ResourceError): Resource<T> = ofError(error)

    fun <T> error(e: Throwable): Resource<T> = fromThrowable(e)

    fun <T> failure(e: Throwable): Resource<T> = fromThrowable(e)

    fun <T> exception(e: Throwable): Resource<T> = fromThrowable(e)

    /** A success that found nothing to show. */
    fun <T> empty(data: T?): Resource<T> = success(data, HttpStatus.NO_CONTENT)

    /** success(data, code) as Java calls it, with bit 2 of [mask] standing for the default code. */
    fun <T> successWithDefaults(companion: Companion, data: T?, code: HttpStatus?, mask: Int): Resource<T> =
      companion.success(data, if (mask and 2 != 0 || code == null) HttpStatus.OK else code)

    /**
     * Both this and fromData$default go to successWithDefaults, so either name gives OK when bit 2
     * is set or the code is null.
     */
    @JvmName("success\$default")
    fun <T> successDefault(companion: Companion, data: T?, code: HttpStatus?, mask: Int): Resource<T> =
      successWithDefaults(companion, data, code, mask)

    @JvmName("fromData\$default")
    fun <T> fromDataDefault(companion: Companion, data: T?, code: HttpStatus?, mask: Int): Resource<T> =
      successWithDefaults(companion, data, code, mask)

    /** loading(data) as Java calls it, with bit 1 of [mask] standing for the default (no data). */
    @JvmName("loading\$default")
    fun <T> loadingDefault(companion: Companion, data: T?, mask: Int): Resource<T> =
      companion.loading(if (mask and 1 != 0) null else data)
  }

  /**
   * Compares status, data, code and error in turn, so two resources built from equal values are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Resource<*>) return false

    if (status != other.status) return false
    if (data != other.data) return false
    if (code != other.code) return false
    if (error != other.error) return false

    return true
  }

  override fun hashCode(): Int {
    var result = status.hashCode()
    result = 31 * result + (data?.hashCode() ?: 0)
    result = 31 * result + code.hashCode()
    result = 31 * result + (error?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Resource(status=$status, data=$data, code=$code, error=$error)"
  }
}
