package api

import androidx.lifecycle.LiveData
import io.re21.coach.api.models.ApiDflLevel
import io.re21.coach.vo.AppVersion
import responses.ApiResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * The digital financial literacy levels clients are graded in, and the app's released versions.
 */
interface DflLevelService {

    @GET("dfl-levels")
    suspend fun fetchDflLevels(): Response<List<ApiDflLevel>>

    @GET("app-versions")
    fun getAppVersions(): LiveData<ApiResponse<List<AppVersion>>>
}
