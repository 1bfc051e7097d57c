package a3

/**
 * A cache that keeps its entries as files; [Listener] hears when an entry is dropped.
 */
interface Cache {
    fun interface Listener {
        fun onRemoved(key: String)
    }
}
