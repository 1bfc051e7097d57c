package io.re21.coach.vo

/**
 * The languages the app is offered in. languageCode is what the preferences store.
 */
enum class Re21Language(val languageCode: String, val label: String) {
    MYANMAR("my", "မြန်မာ"),
    ENGLISH("en", "English");

    /** A stable id for selection tracking in lists. */
    fun longId(): Long = ordinal.toLong()
}

/** The language used when none has been chosen. */
fun getDefaultLanguage(): Re21Language = RE21_DEFAULT_LANGUAGE
