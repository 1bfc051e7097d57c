/*
 * A network-only resource filtered by one city: createCall builds a single state_city_id parameter
 * from cityId in decimal and passes the parameters' joined keys, with 9999, to getFiltered.
 */
package repository2;

import androidx.lifecycle.LiveData;

import app.di.AppExecutors;
import java.util.List;
import responses.QueryParam;
import responses.QueryParams;

public final class CityStateResource extends NetworkResource<List<?>, Object> {
    public final ServiceBundle services;

    public final long cityId;

    public CityStateResource(long cityId, ServiceBundle services, AppExecutors appExecutors) {
        super(appExecutors, null, 2);
        this.cityId = cityId;
        this.services = services;
    }


    @Override
    public LiveData createCall(List<?> param) {
        // A fresh QueryParams per call keeps earlier calls' entries out of the filter.
        QueryParams queryParams = new QueryParams(null, 1);
        queryParams.add(
                new QueryParam.Entry("state_city_id", String.valueOf(cityId))
        );
        return services.api.getFiltered(queryParams.keysJoined(),
                9999);
    }
}
