/*
 * Publishes a network error once the re-attached db source emits after a failed call: the emitted
 * value is ignored, and the owner's result becomes an error with null data, the response's
 * ResourceError and a resolved HttpStatus.
 */
package repository2;

import androidx.lifecycle.Observer;

import io.re21.coach.util.HttpStatus;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import repository2.NetworkBoundResource;
import responses.ApiErrorResponse;
import responses.ApiResponse;

public final class ErrorResourceObserver implements Observer {
    public final Object owner;
    public final Object response;

    /**
     * Both fields are held as Object and cast in onChanged, so owner must be a
     * NetworkBoundResource and response an ApiErrorResponse, or a ClassCastException follows; the
     * int is unused.
     */
    public ErrorResourceObserver(Object owner, Object response, int ignored) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onChanged(final Object ignored) {
        final NetworkBoundResource owner = (NetworkBoundResource) this.owner;
        final ApiResponse errResponse = (ApiResponse) response;
        final Resource.Companion companion = Resource.Companion;
        final ResourceError error = ((ApiErrorResponse)errResponse).error;
        HttpStatus httpStatus;
        int code = ((ApiErrorResponse)errResponse).code;
        {
            HttpStatus v;
            v = HttpStatus.resolve(code);
            // A code that HttpStatus.resolve does not recognise returns null here and is reported
            // as SERVICE_UNAVAILABLE.
            if (v == null) {
                v = HttpStatus.SERVICE_UNAVAILABLE;
            }
            httpStatus = v;
        }
        owner.setResult(companion.error(null, httpStatus, error));
    }
}
