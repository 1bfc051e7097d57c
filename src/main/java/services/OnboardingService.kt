/*
 * Retrofit endpoints for the onboarding lists: job titles and organisations each come as a suspend
 * call returning the raw Response and as LiveData of ApiResponse, while security questions come
 * only as LiveData.
 */
package services

import androidx.lifecycle.LiveData
import io.re21.coach.vo.JobTitle
import io.re21.coach.vo.Organization
import io.re21.coach.vo.SecurityQuestion
import responses.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The lists onboarding offers: organisations, job titles and security questions.
 */
interface OnboardingService {

    @GET("job-titles")
    suspend fun fetchJobTitles(@Query("limit") limit: Int): Response<List<JobTitle>>

    @GET("job-titles")
    fun observeJobTitles(@Query("limit") limit: Int): LiveData<ApiResponse<List<JobTitle>>>

    /**
     * The limit is sent as a query parameter, so a limit of 50 requests organizations?limit=50.
     */
    @GET("organizations")
    suspend fun fetchOrganizations(@Query("limit") limit: Int): Response<List<Organization>>

    @GET("organizations")
    fun observeOrganizations(@Query("limit") limit: Int): LiveData<ApiResponse<List<Organization>>>

    /** The questions in the language given ("en" or "mm"). */
    @GET("security-questions")
    fun getSecurityQuestions(@Query("locale") localeCode: String): LiveData<ApiResponse<List<SecurityQuestion>>>
}
