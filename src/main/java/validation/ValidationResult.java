/*
 * Outcome of a validation in two final fields, a success flag and an optional error value; both
 * fields take part in comparison, hashing and printing.
 */
package validation;

import app.events.r_2;

public final class ValidationResult {
    public final boolean isSuccessful;
    public final r_2 error;

    /** Creates a result without an error; the error and mask arguments are ignored. */
    public ValidationResult(boolean isSuccessful, r_2 error, int defaultsMask) {
        this.isSuccessful = isSuccessful;
        this.error = null;
    }

    public ValidationResult(boolean isSuccessful, r_2 error) {
        this.isSuccessful = isSuccessful;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ValidationResult)) {
            return false;
        }

        ValidationResult other = (ValidationResult)o;
        return isSuccessful == other.isSuccessful && kotlin.jvm.internal.Intrinsics.areEqual(error, other.error);
    }

    @Override
    public int hashCode() {
        // Example: success with a null error hashes to 31 * 1 + 0 = 31; failure with a null error
        // gives 0.
        int result = isSuccessful ? 1 : 0;
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints, for instance, ValidationResult(successful=true, error=null).
        return "ValidationResult(successful=" + isSuccessful + ", error=" + error + ')';
    }
}
