/*
 * Describes one tutorial as a string resource label plus an ordered list of image resource ids. It
 * is parcelled as the label, then the image count, then each id, and it is rebuilt in that same
 * order.
 */
package io.re21.coach.vo

import android.os.Parcel
import android.os.Parcelable

data class TutorialItem(
    val label: Int,
    val images: List<Int>,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(label)
        // Writing the count first lets the reader size the list. For example, three images write
        // label, 3, a, b, c.
        dest.writeInt(images.size)
        images.forEach(dest::writeInt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialItem> = Creator()
    }

    class Creator : Parcelable.Creator<TutorialItem> {
        override fun createFromParcel(parcel: Parcel): TutorialItem = TutorialItem(
            parcel.readInt(),
            List(parcel.readInt()) { parcel.readInt() },
        )

        override fun newArray(size: Int): Array<TutorialItem?> = arrayOfNulls(size)
    }
}
