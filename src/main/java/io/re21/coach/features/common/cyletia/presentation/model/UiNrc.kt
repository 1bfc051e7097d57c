/*
 * Holds one NRC built from a division, a township, a type and a free-text number, and lets it
 * travel in a Parcel. Parceling hands each part to that part's own writeToParcel and CREATOR in
 * turn, with the number string last. The order is fixed, and writing and reading must keep the
 * same order.
 */
package io.re21.coach.features.common.cyletia.presentation.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

data class UiNrc(
    val division: UiNrcDivision,
    val township: UiNrcTownship,
    val type: UiNrcType,
    val number: String
) : Parcelable {
    // Built from the keys of the township and type, not from their display texts
    val value = "${division.divisionNo}/${township.key}(${type.key})${number}"

    /**
     * Uses the township code and the type text, not their keys. For example, division 12, code
     * "ABC", type text "N" and number "123456" give "12/ABC(N)123456".
     */
    fun toLocalizedString(resource: Resources): String {
        return "${division.divisionNo}/${township.townshipCode}(${type.type})${number}"
    }

    companion object CREATOR : Parcelable.Creator<UiNrc> {
        override fun createFromParcel(parcel: Parcel): UiNrc {
            // The reads are positional, so they follow writeToParcel's order of division,
            // township, type and number. Reordering only one side misreads the parcel.
            return UiNrc(
                UiNrcDivision.CREATOR.createFromParcel(parcel),
                UiNrcTownship.CREATOR.createFromParcel(parcel),
                UiNrcType.CREATOR.createFromParcel(parcel),
                number = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UiNrc?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        division.writeToParcel(parcel, flags)
        township.writeToParcel(parcel, flags)
        type.writeToParcel(parcel, flags)
        parcel.writeString(number)
    }
}
