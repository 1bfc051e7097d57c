package api

import responses.ApiErrorResponse
import responses.ApiResponse

/** The error response a thrown exception stands for (HTTP failures keep their code and body). */
fun parseApiResponse(error: Throwable): ApiErrorResponse<Any?> = ApiResponse.create(error)
