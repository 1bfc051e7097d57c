package app.data.remote

import androidx.lifecycle.LiveData
import io.re21.coach.vo.State
import io.re21.coach.vo.Township
import responses.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Places: the states (regions) and their townships. The filter of a township list is
 * "state_city_id:<state id>"; a limit of 9999 asks for all.
 */
interface ApiService {

    @GET("states")
    suspend fun getStates(@Query("limit") limit: Int): List<State>

    @GET("townships")
    suspend fun getTownships(@Query("filter") filter: String, @Query("limit") limit: Int): List<Township>

    @GET("states")
    fun getAll(@Query("limit") limit: Int): LiveData<ApiResponse<List<State>>>

    @GET("townships")
    fun getFiltered(@Query("filter") filter: String, @Query("limit") limit: Int): LiveData<ApiResponse<List<Township>>>
}
