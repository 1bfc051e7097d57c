package d8

object ArgumentChecks {
    /**
     * Throws unless [function] was called with exactly [count] arguments.
     */
    @JvmStatic
    fun checkArgCount(function: String, count: Int, args: List<*>) {
        if (args.size != count) {
            throw IllegalArgumentException(String.format("%s operation requires %d parameters found %d", function, count, args.size))
        }
    }
}
