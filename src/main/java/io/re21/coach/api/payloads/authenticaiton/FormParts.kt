package io.re21.coach.api.payloads.authenticaiton

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A form part holding an id, as the register form sends organisation, job title and place ids. */
internal fun Long.toRequestBody(): RequestBody = toString().toRequestBody()
