package app.api

import androidx.lifecycle.LiveData
import io.re21.coach.api.payloads.SentInvitationPayload
import io.re21.coach.api.responses.ClientSearchResponse
import io.re21.coach.api.responses.ContactListResponse
import io.re21.coach.api.responses.DeleteResponse
import io.re21.coach.vo.People
import io.re21.coach.vo.UserConnection
import responses.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Finding clients and keeping the coach's connections with them. A filter is the terms of a
 * ResponseList joined with "|".
 */
interface ClientSearchApi {

    /** One page of clients matching the keyword and the filter (city_id, township_id, dfl_level). */
    @GET("clients")
    suspend fun search(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
        @Query("filter") filter: String,
        @Query("cache") useCache: Boolean,
    ): ClientSearchResponse

    /** One page of connections matching the filter (coach_id, user_id, status), newest first when sorted. */
    @GET("connections")
    suspend fun search(
        @Query("filter") filter: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: Boolean,
    ): ContactListResponse

    @GET("clients/{id}")
    fun getPeople(@Path("id") clientUserId: Long): LiveData<ApiResponse<People>>

    @POST("connections")
    suspend fun sendInvitation(@Body payload: SentInvitationPayload): UserConnection

    @DELETE("connections/{id}")
    suspend fun cancel(@Path("id") connectionId: Long): Response<DeleteResponse>
}
