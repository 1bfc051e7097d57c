/*
 * Wraps a job title for the UI so it can appear in a selection input and travel through a Bundle
 * or Intent as a Parcelable. fromJobTitle builds it from the domain JobTitle. writeToParcel and
 * Creator carry it across a parcel. toJobTitle and toJobTitleOrNull turn it back into the domain
 * type, and id -1 marks a title the user typed in.
 */
package io.re21.coach.ui.common.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import io.re21.coach.vo.JobTitle
import io.re21.coach.vo.SelectionInputItem

import app.events.SimpleTextResource
import text.TextResource

import util.resolve
import util.toText

class UiJobTitle(
    val id: Long,
    val name: TextResource,
) : Parcelable, SelectionInputItem {
    companion object {
        /**
         * This sentinel id is shared by fromJobTitle, which swaps in the typed text, and
         * toJobTitleOrNull, which maps the sentinel to null.
         */
        const val UNKNOWN_JOB_TITLE_ID = -1L
        @JvmField
        val CREATOR: Parcelable.Creator<UiJobTitle> = Creator()

        // An unknown job title takes the text the user typed in.
        fun fromJobTitle(
            domainModel: JobTitle,
            customTitle: String,
        ): UiJobTitle {
            return UiJobTitle(
                id = domainModel.id,
                name = SimpleTextResource(
                    when (domainModel.id == UNKNOWN_JOB_TITLE_ID) {
                        true -> customTitle
                        false -> domainModel.name
                    }
                ),
            )
        }
    }

    class Creator : Parcelable.Creator<UiJobTitle> {
        override fun createFromParcel(parcel: Parcel): UiJobTitle {
            // Reads the long and then the name, in the same order writeToParcel wrote them. The !!
            // throws if the name comes back null.
            return UiJobTitle(
                id = parcel.readLong(),
                name = parcel.readParcelable(
                    UiJobTitle::class.java.classLoader
                )!!,
            )
        }

        override fun newArray(size: Int): Array<UiJobTitle?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For the unknown id this returns null even though name holds the typed text. Any other id
     * yields a JobTitle whose name is converted by toText.
     */
    fun toJobTitleOrNull(): JobTitle? {
        return when (id == UNKNOWN_JOB_TITLE_ID) {
            true -> null
            false -> JobTitle(
                id = id,
                name = name.toText(),
            )
        }
    }

    /**
     * Unlike toJobTitleOrNull, this keeps the -1 id, so a typed-in title reaches the domain model
     * as a JobTitle with id -1 and the typed text.
     */
    fun toJobTitle(): JobTitle {
        return JobTitle(
            id = id,
            name = name.toText(),
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality needs both id and name to match. Two custom titles that both have id -1 are
     * therefore unequal whenever their name objects differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UiJobTitle) {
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
     * Uses the same two fields as equals with the usual 31 multiplier, so equal objects always
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiJobTitle(id=$id, name=$name)"
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeLong(id)
        out.writeParcelable(name, flags)
    }
}
