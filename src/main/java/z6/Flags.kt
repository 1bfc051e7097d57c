package z6

/**
 * The flags the settings know.
 */
object Flags {
    @JvmField
    val longFlag: Flag<Long> = Flag("long_flag", 0L)
}
