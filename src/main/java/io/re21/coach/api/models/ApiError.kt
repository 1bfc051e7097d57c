/*
 * Generic wrapper for an error response body whose error field is typed per request. Each
 * companion function turns a raw JSON string into this wrapper with one endpoint's error payload
 * type, and callers read only the error field.
 */
package io.re21.coach.api.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.re21.coach.api.payloads.authenticaiton.ChangePasswordPayload
import io.re21.coach.api.payloads.authenticaiton.CheckPhonePayload
import io.re21.coach.api.payloads.authenticaiton.LogInPayload
import io.re21.coach.api.payloads.authenticaiton.PreVerifyPhonePayload
import io.re21.coach.api.payloads.authenticaiton.RegisterPayload

class ApiError <Error>{

    /**
     * Gson fills this with the endpoint-specific error type; it stays null when the JSON has no
     * matching error member.
     */
    var error: Error? = null
        private set

    private var code: Int = 0
    private var message: String? = ""

    companion object {

        fun parseChangePasswordError(error: String): ApiError<ChangePasswordPayload.ChangePasswordError> {
            // The anonymous TypeToken subclass keeps the generic argument at runtime; without it
            // Gson would build the error as a generic map. A fresh Gson is made per call, and
            // malformed JSON makes fromJson throw.
            return Gson().fromJson(
                error,
                object : TypeToken<ApiError<ChangePasswordPayload.ChangePasswordError>>() {}.type
            )
        }

        /**
         * Same pattern as the parser above; only the error payload type differs.
         */
        fun parseCheckPhoneError(error: String): ApiError<CheckPhonePayload.CheckPhoneError> {
            return Gson().fromJson(
                error,
                object : TypeToken<ApiError<CheckPhonePayload.CheckPhoneError>>() {}.type
            )
        }

        fun parseLogInError(error: String): ApiError<LogInPayload.LogInError> {
            return Gson().fromJson(
                error,
                object : TypeToken<ApiError<LogInPayload.LogInError>>() {}.type
            )
        }

        fun parsePreVerifyPhoneError(error: String): ApiError<PreVerifyPhonePayload.PreVerifyPhoneError> {
            return Gson().fromJson(
                error,
                object : TypeToken<ApiError<PreVerifyPhonePayload.PreVerifyPhoneError>>() {}.type
            )
        }

        fun parseRegisterError(error: String): ApiError<RegisterPayload.RegisterError> {
            return Gson().fromJson(
                error,
                object : TypeToken<ApiError<RegisterPayload.RegisterError>>() {}.type
            )
        }



    }

}
