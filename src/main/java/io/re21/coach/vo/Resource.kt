package io.re21.coach.vo

import api.parseApiResponse
import io.re21.coach.util.HttpStatus

/**
 * Bundles status, data, HTTP code and error. equals and hashCode compare all four fields, so
 * results with equal fields compare equal.
 */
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
     * Loading always carries PROCESSING and no error, and data may be kept from before.
     */
    fun <T>loading(data: T? = null): Resource<T> {
      return Resource(Status.LOADING, data, HttpStatus.PROCESSING, null)
    }

    fun <T>ofError(error: ResourceError): Resource<T> {
      // Always reports 500 with no data, whatever the error is.
      return createError(null, HttpStatus.valueOf(500), error)
    }

    fun <T>fromThrowable(e: Throwable): Resource<T> {
      val apiRsp = parseApiResponse(e)
      val err = apiRsp.error
      // Falls back to SERVICE_UNAVAILABLE when the parsed code resolves to null.
      val code = HttpStatus.resolve(apiRsp.code) ?: HttpStatus.SERVICE_UNAVAILABLE
      return createError(null, code, err)
    }

    fun <T> createError(data: T?, code: HttpStatus, error: ResourceError): Resource<T> {
      return Resource(Status.ERROR, data, code, error)
    }
  }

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
