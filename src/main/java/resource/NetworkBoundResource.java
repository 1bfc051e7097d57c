/*
 * Passes both constructor forms straight to repository2.NetworkBoundResource, which holds all of
 * the fetch, cache and publish behaviour.
 */
package resource;

import app.di.AppExecutors;

/**
 * {@link repository2.NetworkBoundResource} under the name the sign-in resources import.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> extends repository2.NetworkBoundResource<ResultType, RequestType> {
    public NetworkBoundResource(AppExecutors appExecutors) {
        super(appExecutors);
    }

    public NetworkBoundResource(AppExecutors appExecutors, Object unused, int mask) {
        super(appExecutors, unused, mask);
    }
}
