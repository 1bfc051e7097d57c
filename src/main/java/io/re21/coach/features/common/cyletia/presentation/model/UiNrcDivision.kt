/*
 * Wraps a division number as a selectable item that can be parceled as a single Int. Its shown
 * text is the number formatted by NumberFormat for the locale returned by
 * ThemeManager.get().themeConfig.current().
 */
package io.re21.coach.features.common.cyletia.presentation.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import io.re21.coach.vo.SelectionInputItem

import locale.LocaleManager as ThemeManager

import java.text.NumberFormat

data class UiNrcDivision(val divisionNo: Int) : SelectionInputItem, Parcelable {
    /**
     * The digits and any grouping follow that locale, so the text can differ from
     * divisionNo.toString().
     */
    override fun getText(resources: Resources): String {
        return NumberFormat.getInstance(ThemeManager.get().themeConfig.current()).format(divisionNo)
    }


    companion object CREATOR : Parcelable.Creator<UiNrcDivision> {
        override fun createFromParcel(parcel: Parcel): UiNrcDivision {
            return UiNrcDivision(parcel.readInt())
        }

        override fun newArray(size: Int): Array<UiNrcDivision?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(divisionNo)
    }

}
