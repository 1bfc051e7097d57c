/*
 * An item a selection input can show, with its label text taken from Resources.
 */
package io.re21.coach.vo

import android.content.res.Resources

interface SelectionInputItem {
  fun getText(resources: Resources): String
}
