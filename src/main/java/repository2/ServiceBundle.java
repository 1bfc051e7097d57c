/*
 * Carries the AppApi and executors from which AppConfigResource and CityStateResource take their
 * api.
 */
package repository2;

import api.AppApi;
import app.di.AppExecutors;

public final class ServiceBundle {
    public final AppApi api;
    public final AppExecutors appExecutors;

    public ServiceBundle( AppApi api, AppExecutors appExecutors){
        this.api = api;
        this.appExecutors = appExecutors;
    }

}
