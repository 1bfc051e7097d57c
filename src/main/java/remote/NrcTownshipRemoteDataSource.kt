package remote

import io.re21.coach.features.common.cyletia.data.api.model.ApiNrcTownship
import retrofit2.Response
import retrofit2.http.GET

/**
 * The NRC (national registration card) township codes, read from the server.
 */
interface NrcTownshipRemoteDataSource {

    @GET("nrc-townships")
    suspend fun fetchTownshipsResponse(): Response<List<ApiNrcTownship>>

    @GET("nrc-townships")
    suspend fun fetchTownships(): List<ApiNrcTownship>
}
