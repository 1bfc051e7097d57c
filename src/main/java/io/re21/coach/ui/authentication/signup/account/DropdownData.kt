package io.re21.coach.ui.authentication.signup.account

import io.re21.coach.ui.widgets.Re21DropdownInputLayout
import io.re21.coach.vo.SelectionInputItem

/** Fills the dropdown with [data], each entry turned into an item by [item]; null entries are left out. */
fun <T : SelectionInputItem> Re21DropdownInputLayout<T>.populateData(data: List<*>?, item: (Any?) -> T?) {
    setItems(data?.mapNotNull(item))
}
