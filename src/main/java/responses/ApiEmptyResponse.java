/*
 * ApiResponse variant with no payload, passing null to the superclass.
 */
package responses;

public final class ApiEmptyResponse<T> extends ApiResponse<T> {
    public ApiEmptyResponse() {
        super(null);
    }
}
