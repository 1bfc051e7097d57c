/*
 * Converts an Organization into a UiOrganization, keeping its id and wrapping its name in a
 * SimpleTextResource.
 */
package io.re21.coach.ui.common.model.mappers

import io.re21.coach.ui.common.model.UiOrganization
import io.re21.coach.vo.Organization
import app.events.SimpleTextResource

class UiOrganizationMapper : UiMapper<Organization, UiOrganization> {
    fun map(input: Organization): UiOrganization {
        return UiOrganization(input.id, SimpleTextResource(input.name))
    }
}
