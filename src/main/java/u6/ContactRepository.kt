package u6

/**
 * The interpreter's environment: the values bound to names, falling back to [parent]'s.
 */
class ContactRepository(
    private val bindings: Map<String, Value> = emptyMap(),
    private val parent: ContactRepository? = null,
) {
    fun contains(name: String): Boolean = bindings.containsKey(name) || parent?.contains(name) == true

    fun get(name: String): Value =
        bindings[name] ?: parent?.get(name) ?: throw IllegalArgumentException(String.format("%s is not defined", name))
}
