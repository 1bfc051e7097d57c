/*
 * Wraps a display label and an integer level as a selectable item, and getText ignores the
 * resources and returns the stored label.
 */
package io.re21.coach.features.search.presentation.model

import android.content.res.Resources
import io.re21.coach.vo.SelectionInputItem

/**
 * @property label Text to display in the UI
 * @property level DFL level
 */
class UiDflLevel(private val label: String, val level: Int) : SelectionInputItem {

    override fun getText(resources: Resources) = label

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiDflLevel) return false

        if (label != other.label) return false
        return level == other.level
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // Both fields take part in equality and hashing, so two items with the same level but
        // different labels are unequal.
        result = 31 * result + level
        return result
    }

    override fun toString(): String {
        return "UiDflLevel(label=$label, level=$level)"
    }
}
