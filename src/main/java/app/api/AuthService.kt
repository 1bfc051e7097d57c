/*
 * Declares the sign-up and sign-in calls as Retrofit endpoints; NetworkModule.provideAuthService
 * builds them from the shared Retrofit, so each path is resolved against the address
 * provideBaseUrl picks. Every request passes the interceptor that adds the stored bearer token
 * when one is saved, these calls included. Most calls hand back LiveData of ApiResponse through
 * the LiveDataCallAdapterFactory that provideRetrofit adds, while logout is a suspend call
 * returning the raw Response.
 */
package app.api

import androidx.lifecycle.LiveData
import io.re21.coach.api.payloads.authenticaiton.ChangePasswordPayload
import io.re21.coach.api.payloads.authenticaiton.CheckPhonePayload
import io.re21.coach.api.payloads.authenticaiton.ForgetPasswordPayload
import io.re21.coach.api.payloads.authenticaiton.LogInPayload
import io.re21.coach.api.payloads.authenticaiton.PreVerifyPhonePayload
import io.re21.coach.api.payloads.authenticaiton.ResetPasswordPayload
import io.re21.coach.api.payloads.authenticaiton.VerifyPhonePayload
import io.re21.coach.api.responses.DeleteResponse
import io.re21.coach.api.responses.authentication.CheckPhoneResponse
import io.re21.coach.api.responses.authentication.ForgetPasswordResponse
import io.re21.coach.api.responses.authentication.PreVerifyPhoneResponse
import io.re21.coach.vo.User
import okhttp3.RequestBody
import responses.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * The server's sign-up and sign-in calls.
 */
interface AuthService {

    /**
     * The payload is written as the JSON body by the Gson converter from
     * NetworkModule.provideGson, so any LocalDate field goes out as yyyy-MM-dd and fields its
     * exclusion strategy skips are left out.
     */
    @POST("check-phone")
    fun checkPhone(@Body payload: CheckPhonePayload): LiveData<ApiResponse<CheckPhoneResponse>>

    @POST("phone/pre-verify")
    fun preVerifyPhone(@Body payload: PreVerifyPhonePayload): LiveData<ApiResponse<PreVerifyPhoneResponse>>

    @POST("phone/verify")
    fun verifyPhone(@Body payload: VerifyPhonePayload): LiveData<ApiResponse<Any>>

    /** The parts come from RegisterPayload.buildFormParts; the photo's part name carries its file name. */
    @Multipart
    @POST("register")
    fun register(@PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>): LiveData<ApiResponse<User>>

    @POST("login")
    fun logIn(@Body payload: LogInPayload): LiveData<ApiResponse<User>>

    @POST("forget-password")
    fun forgetPassword(@Body payload: ForgetPasswordPayload): LiveData<ApiResponse<ForgetPasswordResponse>>

    /** Answers the user and, in new_password, the PIN that lets the password be changed next. */
    @POST("reset-password")
    fun resetPassword(@Body payload: ResetPasswordPayload): LiveData<ApiResponse<User>>

    /**
     * userId fills the path, so a userId of 42 requests users/42/password under the base address,
     * and the payload goes as a JSON body.
     */
    @PUT("users/{id}/password")
    fun changePassword(@Path("id") userId: Long, @Body payload: ChangePasswordPayload): LiveData<ApiResponse<User>>

    /** Ends the session on the server: the bearer token stops working. */
    @POST("logout")
    suspend fun logout(): Response<DeleteResponse>
}
