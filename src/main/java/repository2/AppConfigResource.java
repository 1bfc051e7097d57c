/*
 * A network-only resource: when the start() posted by NetworkResource runs, it requests getAll
 * with the fixed value 9999 and publishes the response through result.
 */
package repository2;

import androidx.lifecycle.LiveData;

import app.di.AppExecutors;
import java.util.List;

public final class AppConfigResource extends NetworkResource<List<?>, Object> {

    public final ServiceBundle services;

    public AppConfigResource(ServiceBundle services, AppExecutors appExecutors) {
        super(appExecutors, null, 2);
        this.services = services;
    }

    @Override
    public LiveData createCall(List<?> param) {
        return services.api.getAll(9999);
    }
}
