package util

import android.content.res.Resources
import app.events.IdTextResource
import app.events.PluralTextResource
import app.events.SimpleTextResource
import io.re21.coach.Re21App
import text.TextResource

/**
 * The text a [TextResource] stands for: its string, its string resource, or its plural resource
 * for the quantity (which is also the format argument).
 */
fun TextResource.resolve(resources: Resources): String = when (this) {
    is SimpleTextResource -> text
    is IdTextResource -> resources.getString(resId)
    is PluralTextResource -> resources.getQuantityString(resId, quantity, quantity)
    else -> throw IllegalArgumentException("Unknown text resource: $this")
}

/** The text resolved with the application's resources (its current locale). */
fun TextResource.toText(): String = resolve(Re21App.getInstance().resources)
