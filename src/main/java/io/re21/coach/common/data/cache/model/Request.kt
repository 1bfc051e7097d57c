/*
 * Kinds of cached request, each carrying a fixed string tag.
 */
package io.re21.coach.common.data.cache.model

enum class Request(val tag: String) {
    NRC_TOWNSHIPS("nrc_townships"),
    ORGANISATIONS("organisations"),
    JOB_TITLES("job_titles")
}
