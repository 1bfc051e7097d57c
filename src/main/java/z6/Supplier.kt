package z6

/**
 * Supplies a value each time it is asked, e.g. a flag's current setting.
 */
interface Supplier {
    fun get(): Any?
}
