/*
 * Publishes every value of a freshly loaded db source as a success; ApiResponseObserver uses it
 * after an empty network response.
 */
package repository2;

import androidx.lifecycle.Observer;

import io.re21.coach.vo.Resource;
import repository2.NetworkBoundResource;

public final class ResultObserver implements Observer {
    public final NetworkBoundResource owner;

    /**
     * kind is accepted but not stored, so all instances behave alike.
     */
    public ResultObserver(NetworkBoundResource owner, int kind) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object it) {
        final NetworkBoundResource owner = this.owner;
        owner.setResult(Resource.Companion.successWithDefaults(Resource.Companion, it, null, 2));
    }
}
