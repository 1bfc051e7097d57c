/*
 * Room entity for one client search result, whose fields Gson also reads from JSON, plus the query
 * that found it. fromDomainModel copies a People into a row tagged with that query, and toPeople
 * copies it back without the query, so every other field survives the round trip.
 */
package io.re21.coach.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import io.re21.coach.vo.People
import io.re21.coach.vo.Re21Gender
import io.re21.coach.vo.Township
import io.re21.coach.vo.UserConnection
import java.time.LocalDate
import app.events.GsonExclude

/**
 * id comes from the data and is not generated, so results with the same id map to one row.
 */
@Entity
data class ClientSearchResultItem(
    @PrimaryKey(autoGenerate = false)
    @SerializedName("id")
    val id: Long,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("points")
    val points: Double?,
    @SerializedName("gender")
    val gender: Re21Gender?,
    @SerializedName("dob")
    val dob: LocalDate?,
    @SerializedName("dfl_level")
    val dflLevel: Int?,
    @SerializedName("connection")
    val connection: UserConnection?,
    @SerializedName("township")
    val township: Township?,
    @GsonExclude
    var query: String,
) {

    /**
     * The arguments are positional, so their order must follow People's constructor, and query is
     * left out.
     */
    fun toPeople(): People {
        return People(
            id,
            avatar,
            createdAt,
            email,
            name,
            phone,
            points,
            gender,
            dob,
            dflLevel,
            connection,
            township
        )
    }

    companion object {
        /**
         * The row is built with an empty query, and apply then overwrites it with the given one.
         */
        fun fromDomainModel(domainModel: People, query: String): ClientSearchResultItem {
            return ClientSearchResultItem(
                domainModel.id,
                domainModel.avatar,
                domainModel.createdAt,
                domainModel.email,
                domainModel.name,
                domainModel.phone,
                domainModel.points,
                domainModel.gender,
                domainModel.dob,
                domainModel.dflLevel,
                domainModel.connection,
                domainModel.township,
                ""
            )
                .apply {
                    this.query = query
                }
        }
    }
}
