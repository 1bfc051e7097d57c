/*
 * Enumerates a record's pending action, each with a string value; every constant overrides
 * isPending, and only NOTHING returns false.
 */
package io.re21.coach.vo

enum class PendingAction(val value: String) {
    NOTHING("nothing") {
        override val isPending: Boolean get() = false
    },

    CREATE("create") {
        override val isPending: Boolean get() = true
    },

    UPDATE("update") {
        override val isPending: Boolean get() = true
    },

    DELETE("delete") {
        override val isPending: Boolean get() = true
    };

    abstract val isPending: Boolean
}
