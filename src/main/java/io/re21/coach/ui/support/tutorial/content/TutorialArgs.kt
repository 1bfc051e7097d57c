/*
 * Carries the chosen tutorial between screens in a bundle under the key "item": toBundle writes
 * it, and fromBundle reads it back and throws when it is absent or null.
 */
package io.re21.coach.ui.support.tutorial.content

import android.os.Bundle
import androidx.navigation.NavArgs
import io.re21.coach.vo.TutorialItem

/**
 * Navigation arguments of the tutorial pages: the tutorial whose pages are shown.
 */
data class TutorialArgs(val item: TutorialItem) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("item", item) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialArgs {
            // Set before reading, so the bundle can unparcel the TutorialItem with this app's
            // classes.
            bundle.classLoader = TutorialArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val item = bundle.getParcelable<TutorialItem>("item")
                ?: throw IllegalArgumentException("Required argument \"item\" is missing or null.")
            return TutorialArgs(item)
        }
    }
}
