/*
 * ApiResponse variant carrying a ResourceError and an integer code; two instances are equal only
 * when both the error and the code match.
 */
package responses;

import io.re21.coach.vo.ResourceError;

import java.util.Objects;

public final class ApiErrorResponse<T> extends ApiResponse<T> {
    public final ResourceError error;
    public final int code;

    public ApiErrorResponse(ResourceError error, int code) {
        super(null);
        this.error = error;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiErrorResponse)) {
            return false;
        }
        ApiErrorResponse other = (ApiErrorResponse) o;
        if (!Objects.equals(error, other.error)) {
            return false;
        }
        return code == other.code;
    }

    @Override
    public int hashCode() {
        // error must be non-null here although equals accepts null. Example: an error hash of 7
        // and code 2 give 7 * 31 + 2 = 219.
        return error.hashCode() * 31 + code;
    }

    @Override
    public String toString() {
        return "ApiErrorResponse(error=" + error + ", code=" + code + ')';
    }
}
