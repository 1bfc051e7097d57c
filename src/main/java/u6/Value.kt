package u6

/**
 * A value of the interpreter; [stringValue] is its text form.
 */
open class Value(private val text: String) {
    open fun stringValue(): String = text

    override fun toString(): String = stringValue()

    companion object {
        @JvmField
        val TRUE: Value = Value("true")

        @JvmField
        val FALSE: Value = Value("false")
    }
}
