package io.re21.coach.api.responses

import java.time.OffsetDateTime
import w9.b_2

/**
 * model and type have no defaults, so every construction must supply them. The JSON key "points"
 * maps to point.
 */
data class PointResponse(
    @b_2("id")
    var id: Long = 0L,
    @b_2("user_id")
    var userId: Long = 0L,
    @b_2("client_id")
    var clientId: Long = 0L,
    @b_2("model_id")
    var modelId: Long = 0L,
    @b_2("model")
    var model: String,
    @b_2("type")
    var type: String,
    @b_2("points")
    var point: Double = 0.0,
    @b_2("score")
    var score: String? = null,
    @b_2("created_at")
    var createdAt: OffsetDateTime? = null,
    @b_2("updated_at")
    var updatedAt: OffsetDateTime? = null,
    @b_2("deleted_at")
    var deletedAt: OffsetDateTime? = null
)
