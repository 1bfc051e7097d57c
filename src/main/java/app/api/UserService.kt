package app.api

import androidx.lifecycle.LiveData
import http.FieldValue
import io.re21.coach.api.payloads.UploadFcmTokenPayload
import io.re21.coach.api.payloads.user.SecurityQuestionPayload
import io.re21.coach.vo.User
import okhttp3.RequestBody
import responses.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * The signed-in user's own record on the server.
 */
interface UserService {

    @GET("users/{id}")
    suspend fun getUser(@Path("id") userId: Long): User

    /** Profile and photo, as UpdateUserProfilePayload.toMultipartParts builds them. */
    @Multipart
    @POST("users/{id}")
    fun updateUser(@Path("id") userId: Long, @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>): LiveData<ApiResponse<User>>

    /**
     * Organisation and verification info, as UpdateRalvaZaInfoPayload.toFieldMap builds them. The id
     * is boxed only so that the two updateUser forms differ on the JVM (their maps erase alike).
     */
    @FormUrlEncoded
    @PUT("users/{id}")
    fun updateUser(@Path("id") userId: Long?, @FieldMap fields: Map<String, @JvmSuppressWildcards FieldValue>): LiveData<ApiResponse<User>>

    @POST("fcm-token")
    suspend fun uploadFcmToken(@Body payload: UploadFcmTokenPayload): Response<Any>

    @POST("security-answers")
    fun submitSecurityQuestions(@Body payload: SecurityQuestionPayload): LiveData<ApiResponse<Any>>
}
