// Stand-in for the chat SDK's logging package (io.getstream.logging), which no registry serves:
// only the log priorities the app's loggers switch on.
package io.getstream.logging

public enum class Priority(public val level: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    ASSERT(7),
}
