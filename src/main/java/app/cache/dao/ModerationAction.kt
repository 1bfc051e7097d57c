package app.cache.dao

/**
 * What the user chose for a message the moderation held back: delete it, edit it, or send it anyway.
 */
enum class ModerationAction {
    Delete,
    Edit,
    Send,
}
