package io.re21.coach.api.responses

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * Holds one points record read by Gson: ids linking a user, a client and a model, the model and
 * type names, a numeric points value and an optional score, plus nullable timestamps. The JSON key
 * points is stored in the field named point.
 */
data class PointResponse(
    @SerializedName("id")
    var id: Long = 0L,
    @SerializedName("user_id")
    var userId: Long = 0L,
    @SerializedName("client_id")
    var clientId: Long = 0L,
    @SerializedName("model_id")
    var modelId: Long = 0L,
    @SerializedName("model")
    var model: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("points")
    var point: Double = 0.0,
    @SerializedName("score")
    var score: String? = null,
    @SerializedName("created_at")
    var createdAt: OffsetDateTime? = null,
    @SerializedName("updated_at")
    var updatedAt: OffsetDateTime? = null,
    @SerializedName("deleted_at")
    var deletedAt: OffsetDateTime? = null
)
