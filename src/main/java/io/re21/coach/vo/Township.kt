/*
 * Holds a township record that Gson (through the SerializedName keys) and kotlinx serialization
 * can both fill, that shows as text in a selection input, and that travels through a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. Each
 * nullable id or nested State is preceded by an int flag, 0 for absent and 1 for present. Name
 * needs no flag because writeString and readString carry null themselves.
 */
package io.re21.coach.vo

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

import com.google.gson.annotations.SerializedName

@Serializable
data class Township(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("country_id")
    val countryId: Long? = null,
    @SerializedName("state_city_id")
    val stateCityId: Long? = null,
    @SerializedName("city")
    val state: State? = null,
) : SelectionInputItem, Parcelable {

    /**
     * A township without a name shows as an empty label rather than failing.
     */
    override fun getText(resources: Resources): String = name ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        // For example, countryId 5 writes 1 then 5, while null writes only 0. On reading, the flag
        // tells createFromParcel whether a long follows.
        if (countryId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(countryId)
        }
        if (stateCityId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(stateCityId)
        }
        if (state == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The nested State is written inline into the same parcel, so State.CREATOR must read
            // exactly what this writes, or every later read is misaligned.
            state.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Township> = Creator()
    }

    class Creator : Parcelable.Creator<Township> {
        /**
         * The arguments are evaluated in order, so each flag read sits right before its optional
         * value, mirroring writeToParcel step for step.
         */
        override fun createFromParcel(parcel: Parcel): Township = Township(
            parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else State.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<Township?> = arrayOfNulls(size)
    }
}
