package responses

/**
 * One term of a list call's filter. [key] is the term as the server reads it: the field name,
 * the comparison (":" equals, ">=" at least, "<=" at most) and the value, e.g. "city_id:5" or
 * "dfl_level>=2". [ResponseList.keysJoined] joins the terms with "|".
 */
open class QueryParam @JvmOverloads constructor(
    val name: String,
    val value: String,
    private val comparison: String = ":",
) {
    val key: String get() = name + comparison + value

    /** The item's id equals the value. */
    class Id(name: String, value: String) : QueryParam(name, value)

    /** The field equals the value. */
    class Entry(name: String, value: String) : QueryParam(name, value)

    /** The field equals the value. */
    class Pair(name: String, value: String) : QueryParam(name, value)

    /** The field is at least the value. */
    class MinLevel(name: String, value: String) : QueryParam(name, value, ">=")

    /** The field is at most the value. */
    class MaxLevel(name: String, value: String) : QueryParam(name, value, "<=")

    override fun toString(): String = key
}
