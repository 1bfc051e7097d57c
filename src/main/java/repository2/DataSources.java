/*
 * Groups the AppVersionDao, the DflLevelService and the executors that AppVersionRepository reads
 * as db and api.
 */
package repository2;

import api.DflLevelService;
import app.cache.dao.AppVersionDao;
import app.di.AppExecutors;

public final class DataSources {
    public final AppVersionDao db;
    public final DflLevelService api;
    public final AppExecutors appExecutors;

    public DataSources(AppExecutors appExecutors, AppVersionDao db, DflLevelService api) {
        this.appExecutors = appExecutors;
        this.db = db;
        this.api = api;
    }
}
