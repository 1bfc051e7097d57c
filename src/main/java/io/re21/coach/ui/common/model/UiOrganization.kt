/*
 * Wraps an organization for the UI so it can be listed in a selection input and passed between
 * screens as a Parcelable. fromOrganization maps the domain Organization in. writeToParcel and
 * Creator serialize and rebuild it. toOrganization and toOrganizationOrNull map it back out. The
 * id -1 stands for an organization the user typed in, and each of these paths checks or keeps that
 * id.
 */
package io.re21.coach.ui.common.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import io.re21.coach.vo.Organization
import io.re21.coach.vo.SelectionInputItem

import app.events.SimpleTextResource
import text.TextResource

import util.resolve
import util.toText

class UiOrganization(
    val id: Long,
    val name: TextResource,
) : Parcelable, SelectionInputItem {
    companion object {
        /**
         * The same sentinel is compared in fromOrganization and toOrganizationOrNull, so changing
         * it here changes both mappings.
         */
        const val UNKNOWN_ORGANIZATION_ID = -1L
        @JvmField
        val CREATOR: Parcelable.Creator<UiOrganization> = Creator()

        // An unknown organization takes the text the user typed in.
        fun fromOrganization(
            domainModel: Organization,
            customOrganization: String,
        ): UiOrganization {
            return UiOrganization(
                id = domainModel.id,
                name = SimpleTextResource(
                    when (domainModel.id == UNKNOWN_ORGANIZATION_ID) {
                        true -> customOrganization
                        false -> domainModel.name
                    }
                ),
            )
        }
    }

    class Creator : Parcelable.Creator<UiOrganization> {
        override fun createFromParcel(parcel: Parcel): UiOrganization {
            // The read order must mirror writeToParcel: first the long id, then the parcelable
            // name. The !! turns a missing name into an exception.
            return UiOrganization(
                id = parcel.readLong(),
                name = parcel.readParcelable(
                    UiOrganization::class.java.classLoader
                )!!,
            )
        }

        override fun newArray(size: Int): Array<UiOrganization?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * An organization with the unknown id returns null here and drops the user's text. Every other
     * id becomes an Organization whose name comes from toText.
     */
    fun toOrganizationOrNull(): Organization? {
        return when (id == UNKNOWN_ORGANIZATION_ID) {
            true -> null
            false -> Organization(
                id = id,
                name = name.toText(),
            )
        }
    }

    /**
     * Performs no sentinel check, so a custom entry comes out as Organization(-1, typed text).
     */
    fun toOrganization(): Organization {
        return Organization(
            id = id,
            name = name.toText(),
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares id first and then name, and only a match on both makes two instances equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UiOrganization) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return true
    }

    override fun getText(
        resources: Resources,
    ): String {
        return name.resolve(
            resources = resources,
        )
    }

    /**
     * Folds id and name together with the conventional 31 multiplier, which keeps the hash
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiOrganization(id=$id, name=$name)"
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The write order sets the read order that Creator.createFromParcel depends on.
        out.writeLong(id)
        out.writeParcelable(name, flags)
    }
}
