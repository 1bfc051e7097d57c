/*
 * Groups the executors with a PushMessageDao, which is held under the name userApi.
 */
package repository2;

import app.cache.dao.PushMessageDao;
import app.di.AppExecutors;

public final class UserRepositoryDeps {
    public final PushMessageDao userApi;
    public final AppExecutors appExecutors;

    public UserRepositoryDeps(AppExecutors appExecutors, PushMessageDao userApi) {
        this.appExecutors = appExecutors;
        this.userApi = userApi;
    }
}
