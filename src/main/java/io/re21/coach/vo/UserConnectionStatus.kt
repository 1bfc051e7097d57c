/*
 * Lists the three connection states, and @SerializedName ties each constant to its JSON text.
 */
package io.re21.coach.vo

import com.google.gson.annotations.SerializedName

enum class UserConnectionStatus {
    @SerializedName("Invited")
    Invited {
        override val key get() = "Invited"
    },

    @SerializedName("Accepted")
    Accepted {
        override val key get() = "Accepted"
    },

    @SerializedName("Rejected")
    Rejected {
        override val key get() = "Rejected"
    };

    /**
     * Each constant overrides key with that same text, which equals its name.
     */
    abstract val key: String
}
