/*
 * Records when a request was last made by inserting a timestamped entry into a request store. It
 * uses suspending calls that return either the coroutine suspension marker or a result. Each
 * holder is fixed to one request, and its public methods stamp the current time and delegate to
 * the static insert.
 */
package requests;

import app.cache.dao.BaseLastRequestDao;

import io.re21.coach.common.data.cache.model.LastRequest;
import io.re21.coach.common.data.cache.model.Request;

import java.time.Instant;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public class RequestCacheHolder {
    public final Request request;
    public final BaseLastRequestDao store;


    public RequestCacheHolder(Request request, BaseLastRequestDao store) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
        this.store = store;
    }

    // Bit 0 of the mask selects the current time as the timestamp.
    public static Object insertRequest(RequestCacheHolder holder, Instant requestTimestamp, Continuation continuation, int mask, Object unused) {
        Instant timestamp;
        if ((mask & 1) != 0) {
            timestamp = Instant.now();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timestamp, "now()");
        } else {
            timestamp = requestTimestamp;
        }
        Object result = holder.store.insertRequest(new LastRequest(0L, holder.request, 0L, timestamp), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /** Records that the request was made now. */
    public Object request(Continuation continuation) {
        return insertRequest(this, null, continuation, 1, null);
    }

    /** Records that the request was made now (called after a successful fetch). */
    public Object requestIfNeeded(Continuation continuation) {
        return request(continuation);
    }
}
