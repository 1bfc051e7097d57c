@file:OptIn(ExperimentalContracts::class)

package ext

import extensions.isNotNullOrEmpty as hasChars
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** The same as [extensions.isNotNullOrEmpty], under the name some files import. */
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return hasChars()
}
