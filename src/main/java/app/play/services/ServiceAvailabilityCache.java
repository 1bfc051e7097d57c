/*
 * Remembers Play services availability results by minimum client version, so the checker runs once
 * per version. A client that does not need the services always gets 0, and the cache is not
 * touched. On a cache miss, any cached success (0) for a higher version is reused as 0. Only when
 * there is none is the checker called. Either way, the result is stored under the requested
 * version.
 */
package app.play.services;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Api;
import playservices.PlayServicesChecker;

import java.util.Objects;

public final class ServiceAvailabilityCache {

    public PlayServicesChecker availability;
    public final SparseIntArray cache = new SparseIntArray();

    public ServiceAvailabilityCache(PlayServicesChecker availability) {
        Objects.requireNonNull(availability, "null reference");
        this.availability = availability;
    }

    public final int resolveErrorCode(Context context, Api.Client client) {
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(client, "null reference");
        boolean needsServices = client.needsPlayServices();
        int found = 0;
        if (!needsServices) {
            return 0;
        }
        int version = client.minimumVersion();
        // -1 marks a version with no cached entry.
        int err = cache.get(version, -1);
        if (err == -1) {
            // A cached success for any higher version also covers this one.
            int i = 0;
            while (true) {
                if (i >= cache.size()) {
                    found = -1;
                    break;
                }
                int key = cache.keyAt(i);
                // Example: the cache holds {20: 0}, and a client asks for version 15. Key 20 is
                // greater and maps to 0, so the loop stops with found still 0.
                if (key > version && cache.get(key) == 0) {
                    break;
                }
                i++;
            }
            // found is 0 only when the scan stopped early. err then becomes 0 without calling the
            // checker.
            if (found == -1) {
                err = availability.check(context, version);
            } else {
                err = found;
            }
            cache.put(version, err);
            return err;
        }
        return err;
    }

}
