package io.re21.coach.ui.authentication.signup.account.address

import io.re21.coach.ui.widgets.Re21DropdownInputLayout
import io.re21.coach.vo.Resource
import io.re21.coach.vo.SelectionInputItem

/** Offers the loaded items of [resource] in the dropdown; until they have loaded it offers none. */
fun <T : SelectionInputItem> Re21DropdownInputLayout<T>.autoCompleteList(resource: Resource<List<T>>?) {
    setItems(if (resource?.isSuccess == true) resource.data else null)
}
