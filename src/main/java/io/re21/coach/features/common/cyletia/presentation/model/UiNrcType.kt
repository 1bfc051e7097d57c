/*
 * Pairs a key, which UiNrc.value uses, with the display text type, which the picker shows. It is
 * parceled as two strings, key first, then type.
 */
package io.re21.coach.features.common.cyletia.presentation.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import io.re21.coach.vo.SelectionInputItem

data class UiNrcType(val key: String, val type: String) : SelectionInputItem, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun getText(resources: Resources): String {
        return this.type
    }

    companion object CREATOR : Parcelable.Creator<UiNrcType> {
        override fun createFromParcel(parcel: Parcel): UiNrcType {
            // Reads key, then type, matching the order in writeToParcel.
            return UiNrcType(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UiNrcType?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(type)
    }
}
