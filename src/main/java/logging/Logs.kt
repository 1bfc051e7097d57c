package logging

import timber.log.Timber

/**
 * The app's log output under the names its classes use: [all] prints to every planted Timber tree,
 * and [LogTree] is a Timber tree whose output goes to [LogTree.write].
 */
object Logs {

    @JvmField
    val all = Printer()

    class Printer {
        fun print(message: String, vararg args: Any?) = Timber.d(message, *args)
    }

    abstract class LogTree : Timber.Tree() {
        abstract fun write(priority: Int, tag: String?, message: String, t: Throwable?)

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = write(priority, tag, message, t)
    }
}
