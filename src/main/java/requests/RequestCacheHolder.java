package requests;

import app.cache.dao.BaseLastRequestDao;

import io.re21.coach.common.data.cache.model.LastRequest;
import io.re21.coach.common.data.cache.model.Request;

import j$.time.Instant;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import mm.v;

import coroutines.context.d_2;

/**
 * Pairs a request with the store that records when it was last made.
 */
public class RequestCacheHolder {
    public final Request request;
    public final BaseLastRequestDao store;


    public RequestCacheHolder(Request request, BaseLastRequestDao store) {
        super();
        g6.a_2.g(request, "request");
        this.request = request;
        this.store = store;
    }

    // Bit 0 of the mask selects the current time as the timestamp.
    public static Object insertRequest(RequestCacheHolder holder, Instant requestTimestamp, d_2 continuation, int mask, Object unused) {
        Instant timestamp;
        // When bit 0 is clear, the caller's timestamp is used as given.
        if ((mask & 1) != 0) {
            timestamp = Instant.now();
            g6.a_2.f(timestamp, "now()");
        } else {
            timestamp = requestTimestamp;
        }
        Object result = holder.store.insertRequest(new LastRequest(0L, holder.request, 0L, timestamp, 1), continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any other result
        // is reported as v.a.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? v.a : result;
    }
}
