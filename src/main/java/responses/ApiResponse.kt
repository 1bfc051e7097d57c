package responses

import app.auth2.NoInternetException
import com.google.gson.JsonParser
import io.re21.coach.vo.ResourceError
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * What a server call gave: [ApiSuccessResponse] with a body, [ApiEmptyResponse] for a success
 * without one, or [ApiErrorResponse] with the error and the HTTP code. The constructor argument is
 * unused; the subclasses pass null.
 */
abstract class ApiResponse<T>(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    companion object {
        /** Code reported for a call that never got an HTTP answer. */
        const val NO_RESPONSE = 503

        @JvmStatic
        fun <T> create(error: Throwable): ApiErrorResponse<T> = when (error) {
            is HttpException -> ApiErrorResponse(bodyError(error.response()?.errorBody()?.string(), error.message()), error.code())
            is NoInternetException, is UnknownHostException, is ConnectException, is SocketTimeoutException ->
                ApiErrorResponse(ResourceError.NoInternetConnectionError(error.message ?: ""), NO_RESPONSE)
            is IOException -> ApiErrorResponse(ResourceError.IoMessageError(error.message ?: "unknown error"), NO_RESPONSE)
            else -> ApiErrorResponse(ResourceError.IoMessageError(error.message ?: "unknown error"), 500)
        }

        @JvmStatic
        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                return if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
            }
            return ApiErrorResponse(bodyError(response.errorBody()?.string(), response.message()), response.code())
        }

        @JvmStatic
        fun <T> fromError(error: Throwable): ApiErrorResponse<T> = create(error)

        @JvmStatic
        fun <T> fromResponse(response: Response<T>): ApiResponse<T> = create(response)

        /**
         * An error answer with a JSON object body keeps its whole body, which the screens parse
         * with the error class of the call; the message is the body's "message" when it has one.
         * Any other body (empty, or not a JSON object) gives only the message.
         */
        private fun bodyError(body: String?, fallback: String?): ResourceError {
            val json = runCatching { JsonParser.parseString(body) }.getOrNull()?.takeIf { it.isJsonObject }
            if (body == null || json == null) return ResourceError.IoMessageError(fallback.takeUnless { it.isNullOrEmpty() } ?: "unknown error")
            val message = json.asJsonObject.get("message")?.takeIf { it.isJsonPrimitive }?.asString
            return if (message != null) ResourceError.IoBodyError(message, body) else ResourceError.IoBodyError(body = body)
        }
    }
}
