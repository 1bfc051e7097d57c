/*
 * Wraps each value of an observed source for the owner's result, as loading or as success
 * depending on the kind fixed at construction.
 */
package repository2;

import androidx.lifecycle.Observer;

import io.re21.coach.vo.Resource;
import repository2.NetworkBoundResource;

public final class ResourceObserver implements Observer {
    // 0 publishes the value as loading, any other kind as success
    public final int kind;
    public final NetworkBoundResource owner;

    public ResourceObserver(NetworkBoundResource owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object it) {
        switch (kind) {
            case 0: {
                NetworkBoundResource owner = this.owner;
                // Loading still carries the value as data, so observers can read it while the
                // state is loading.
                owner.setResult(Resource.Companion.loading(it));
                return;
            }
            // Every kind other than 0, negative values included, lands here.
            default: {
                NetworkBoundResource owner = this.owner;
                owner.setResult(Resource.Companion.successWithDefaults(Resource.Companion, it, null, 2));
                return;
            }
        }
    }
}
