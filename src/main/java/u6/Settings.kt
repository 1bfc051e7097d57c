package u6

import java.util.function.Supplier
import z6.Flag
import z6.Flags

/**
 * The flag values in force; [instance] supplies the current settings.
 */
class Settings(private val values: Map<Flag<*>, Any?> = emptyMap()) {
    /**
     * The long flag's value, or its default when the settings hold none.
     */
    fun get(): Any? = values[Flags.longFlag] ?: Flags.longFlag.defaultValue

    companion object {
        @JvmField
        var instance: Supplier<Settings> = Supplier { Settings() }
    }
}
