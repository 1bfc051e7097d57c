/*
 * Gson-mapped model of a level record holding an id, an optional label and a numeric level. The
 * setters are private, so values arrive only through deserialization, and equality and hashing
 * both use all three fields.
 */
package io.re21.coach.api.models

import com.google.gson.annotations.SerializedName

class ApiDflLevel {

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("level")
    var level: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiDflLevel) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (level != other.level) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // A null label adds 0, so levels with equal id and level and null labels hash alike,
        // matching equals.
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + level
        return result
    }

    override fun toString(): String {
        return "ApiDflLevel(id=$id, label=$label, level=$level)"
    }
}
