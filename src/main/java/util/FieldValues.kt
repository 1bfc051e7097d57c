package util

import http.FieldValue

/** A form field holding a number. */
fun ofLong(value: Long): FieldValue = FieldValue(value.toString())

/** A form field holding text; a missing text is sent empty. */
fun ofString(value: String?): FieldValue = FieldValue(value ?: "")
