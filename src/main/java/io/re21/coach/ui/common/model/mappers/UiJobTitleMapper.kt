/*
 * Converts a JobTitle into a UiJobTitle, keeping its id and wrapping its name in a
 * SimpleTextResource.
 */
package io.re21.coach.ui.common.model.mappers

import io.re21.coach.ui.common.model.UiJobTitle
import io.re21.coach.vo.JobTitle
import app.events.SimpleTextResource

class UiJobTitleMapper : UiMapper<JobTitle, UiJobTitle> {
    fun map(input: JobTitle): UiJobTitle {
        return UiJobTitle(input.id,
                SimpleTextResource(input.name))
    }
}
