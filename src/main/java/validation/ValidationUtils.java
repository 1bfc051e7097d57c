package validation;

import app.validation.ValidationResult;

/**
 * Helpers of the screens' input checks.
 */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    /**
     * The result an input's error event carries: a failed result shows its error text on the
     * input, a successful one clears it.
     */
    public static ValidationResult errorOf(ValidationResult result) {
        return result;
    }
}
