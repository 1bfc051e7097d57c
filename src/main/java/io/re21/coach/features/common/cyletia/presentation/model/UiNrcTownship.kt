/*
 * Stores a township as a selectable item with an id, a display code and a key. The picker shows
 * townshipCode, while UiNrc.value uses key. It is parceled as three strings whose order must match
 * between writing and reading.
 */
package io.re21.coach.features.common.cyletia.presentation.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import io.re21.coach.vo.SelectionInputItem

data class UiNrcTownship(val id: String, val townshipCode: String, val key: String) :
    SelectionInputItem, Parcelable {
    override fun getText(resources: Resources): String {
        return this.townshipCode
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is id, townshipCode, key. createFromParcel reads them back by position in
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(townshipCode)
        parcel.writeString(key)
    }


    companion object CREATOR : Parcelable.Creator<UiNrcTownship> {
        override fun createFromParcel(parcel: Parcel): UiNrcTownship {
            // Kotlin evaluates arguments left to right, so the three reads fill id, townshipCode
            // and key in turn. A null string throws.
            return UiNrcTownship(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UiNrcTownship?> {
            return arrayOfNulls(size)
        }
    }


}
