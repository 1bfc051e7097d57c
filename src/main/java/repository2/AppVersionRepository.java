/*
 * Binds the app version endpoint to the local version table: createCall supplies the request,
 * saveCallResult bulk-inserts the returned list, and loadFromDb observes the row keyed by the
 * installed version code.
 */
package repository2;

import androidx.lifecycle.LiveData;

import app.di.AppExecutors;
import io.re21.coach.vo.AppVersion;
import java.util.List;
import resource.NetworkBoundResource;
import responses.ApiResponse;

/**
 * Always fetches the version list from the network, stores it, then observes the stored version
 * newer than the installed one.
 */
public final class AppVersionRepository extends NetworkBoundResource<AppVersion, List<AppVersion>> {

    public final DataSources dataSources;

    public AppVersionRepository(DataSources dataSources, AppExecutors appExecutors) {
        super(appExecutors, null, 2);
        this.dataSources = dataSources;
    }

    @Override
    public boolean shouldFetch(AppVersion data) {
        // Returning true for any data, including null, sends every fetch decision down the network
        // path.
        return true;
    }

    @Override
    public LiveData<ApiResponse<List<AppVersion>>> createCall() {
        return dataSources.api.getAppVersions();
    }

    @Override
    public void saveCallResult(List<AppVersion> item) {
        dataSources.db.insertAll(item);
    }

    @Override
    public LiveData<AppVersion> loadFromDb() {
        return dataSources.db.observeLatestByCode(InstalledVersion.code());
    }

}
