/*
 * A state record with an id, an optional name and an optional country id. It can be serialized by
 * both kotlinx and Gson, and sent as an Android Parcelable. The parcel holds the id, then the
 * name, then a 0 or 1 flag, then the country id only when the flag is 1.
 */
package io.re21.coach.vo

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
data class State(
  @SerializedName("id") val id: Long,
  @SerializedName("name") val name: String? = null,
  @SerializedName("country_id") val country_id: Long? = null
) : Parcelable, SelectionInputItem {

  override fun getText(resources: Resources): String {
    // A state with a null name shows as empty text.
    return name ?: ""
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(name)
    // A Parcel long cannot be null, so the flag records whether a country id follows.
    if (country_id == null) {
      // 0 for false.
      parcel.writeInt(0)
    } else {
      // 1 for true.
      parcel.writeInt(1)
      parcel.writeLong(country_id)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<State> {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a change to one must be
     * made in the other.
     */
    override fun createFromParcel(parcel: Parcel): State {
      return State(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt().let { exists ->
          if (exists == 0) null else parcel.readLong()
        }
      )
    }

    override fun newArray(size: Int): Array<State?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<State> = Creator()
  }
}
