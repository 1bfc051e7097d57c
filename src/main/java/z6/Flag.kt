package z6

/**
 * A named setting with the value it has when nothing sets it.
 */
class Flag<T>(val name: String, val defaultValue: T)
