package io.re21.coach.ui.user.account.edit

import io.re21.coach.ui.widgets.Re21DropdownInputLayout
import io.re21.coach.vo.SelectionInputItem

/** The items a dropdown of this form holds, read through the dropdown's getter. */
internal val <T : SelectionInputItem> Re21DropdownInputLayout<T>.items: List<T>
    get() = getItems()

/** Shows value as the dropdown's selection. */
internal fun <T : SelectionInputItem> Re21DropdownInputLayout<T>.setSelection(value: T?) {
    selection = value
}
