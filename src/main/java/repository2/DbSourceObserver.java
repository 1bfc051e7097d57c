/*
 * Decides, on the db source's first value, whether to fetch. It detaches the source, then asks
 * owner.shouldFetch with that value. It either starts the network fetch with the same source or
 * re-attaches it under a ViewUpdateObserver.
 */
package repository2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ui.observers.ViewUpdateObserver;
import resource.NetworkBoundResource;

public final class DbSourceObserver implements Observer {
    public final NetworkBoundResource owner;
    public final LiveData dbSource;

    public DbSourceObserver(NetworkBoundResource owner, LiveData dbSource) {
        this.owner = owner;
        this.dbSource = dbSource;
    }

    @Override
    public final void onChanged(Object data) {
        NetworkBoundResource owner = this.owner;
        LiveData dbSource = this.dbSource;

        // Detaching first lets the same source be added again below with a different observer;
        // otherwise the decision would rerun on every db change.
        owner.result.removeSource(dbSource);
        if (owner.shouldFetch(data)) {
            owner.fetchFromNetwork(dbSource);
        } else {
            owner.result.addSource(dbSource,
                    new ViewUpdateObserver(owner, 4));
        }
    }
}
