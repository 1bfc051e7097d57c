package http

/**
 * One value of a form-encoded request. Retrofit writes a field map's values with toString().
 */
class FieldValue(val value: String) {
    override fun toString(): String = value

    override fun equals(other: Any?): Boolean = other is FieldValue && other.value == value

    override fun hashCode(): Int = value.hashCode()
}
