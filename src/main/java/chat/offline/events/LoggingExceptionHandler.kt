/*
 * Acts as a coroutine exception handler that writes uncaught coroutine failures as error-level log
 * entries. It uses the logger, filter and tag held by the sequential event handler's log holder.
 */
package chat.offline.events

import d6.LogHolder
import io.getstream.logging.Priority
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LogFilter
import logging.Logger

internal class LoggingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val eventHandler: EventHandlerSequential,
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val logHolder: LogHolder = eventHandler.logHolder
        val filter = logHolder.filter as LogFilter
        val priority = Priority.ERROR
        // The message is built and logged only when the filter allows ERROR priority for this tag;
        // otherwise the exception is dropped silently.
        if (filter.isLoggable(priority, logHolder.tag as String)) {
            (logHolder.logger as Logger).log(
                priority,
                logHolder.tag as String,
                "[uncaughtCoroutineException] throwable: $exception, context: $context",
                exception,
            )
        }
    }
}
