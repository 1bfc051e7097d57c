package app.validation

import text.TextResource

/**
 * The outcome of checking an input. The subclasses are the forms the screens post: a success
 * (Success, Valid, ValidationSuccess) or an error carrying a string resource or a message (Error,
 * Invalid, ValidationError, ValidationMessage). Plain instances carry the flag and an optional
 * error text.
 */
open class ValidationResult @JvmOverloads constructor(
    @JvmField val isSuccessful: Boolean,
    @JvmField val error: TextResource? = null,
) {
    /** A result without an error; the error and mask arguments are ignored. */
    constructor(isSuccessful: Boolean, error: TextResource?, defaultsMask: Int) : this(isSuccessful, null)

    /** The same flag as [isSuccessful], as the binding code reads it. */
    @JvmField
    val valid: Boolean = isSuccessful

    object Success : ValidationResult(true)

    object Valid : ValidationResult(true)

    object ValidationSuccess : ValidationResult(true)

    /** An error given as a string resource or, when [messageResId] is 0, as [message]. */
    class Error(@JvmField val messageResId: Int, @JvmField val message: String?) : ValidationResult(false) {
        constructor(messageResId: Int) : this(messageResId, null)
        constructor(message: String?) : this(0, message)
    }

    /** An error given as a string resource or, when [messageResId] is 0, as [message]. */
    class Invalid(@JvmField val messageResId: Int, @JvmField val message: String?) : ValidationResult(false) {
        constructor(messageResId: Int) : this(messageResId, null)
        constructor(message: String?) : this(0, message)
    }

    class ValidationError(@JvmField val messageResId: Int) : ValidationResult(false)

    class ValidationMessage(@JvmField val message: String) : ValidationResult(false)

    override fun equals(other: Any?): Boolean =
        this === other || (other is ValidationResult && other.javaClass == javaClass && isSuccessful == other.isSuccessful && error == other.error)

    override fun hashCode(): Int = 31 * (if (isSuccessful) 1 else 0) + (error?.hashCode() ?: 0)

    override fun toString(): String = "ValidationResult(successful=$isSuccessful, error=$error)"
}
