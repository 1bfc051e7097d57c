package io.re21.coach.vo

import app.prefs.PreferencesStore

class Re21LanguageHelper(private val preferences: PreferencesStore) {

  val savedLanguage get() = preferences.getRegion()

  val languageCode2 get() = preferences.getRegion() ?: RE21_DEFAULT_LANGUAGE.languageCode

  /**
   * For example, a stored "my" becomes the locale code "mm", and any other code passes through
   * unchanged.
   */
  val localeCode get() = languageCode2.let { if (it == "my") "mm" else it }

  fun setLanguageCode(languageCode: String) {
    preferences.setRegion(languageCode)
  }

  /** The same as languageCode2, as some callers ask for it. */
  fun getLanguageCode(): String = languageCode2

  /** The language segment of the web pages' addresses. */
  fun getWebUrl(): String = localeCode

  fun save(languageCode: String) = setLanguageCode(languageCode)
}
