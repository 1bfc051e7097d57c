/*
 * ApiResponse variant wrapping a body of type T; equality and hashing depend only on that body,
 * and a null body is allowed and hashes to 0.
 */
package responses;

import java.util.Objects;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    public final T body;

    public ApiSuccessResponse(T body) {
        super(null);
        this.body = body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The raw instanceof check ignores T, so responses with equal bodies are equal whatever
        // their declared type.
        if (!(o instanceof ApiSuccessResponse)) {
            return false;
        }
        ApiSuccessResponse other = (ApiSuccessResponse) o;
        if (!Objects.equals(body, other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T body = this.body;
        return body == null ? 0 : body.hashCode();
    }

    @Override
    public String toString() {
        return "ApiSuccessResponse(body=" + body + ')';
    }
}
