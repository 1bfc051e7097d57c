/*
 * Sets the language Re21LanguageHelper falls back to when no region is saved.
 */
package io.re21.coach.vo

val RE21_DEFAULT_LANGUAGE = Re21Language.MYANMAR
