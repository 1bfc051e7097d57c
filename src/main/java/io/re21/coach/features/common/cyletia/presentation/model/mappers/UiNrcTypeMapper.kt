package io.re21.coach.features.common.cyletia.presentation.model.mappers

import io.re21.coach.features.common.cyletia.domain.entities.NrcType
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcType
import io.re21.coach.vo.Re21Language
import io.re21.coach.vo.Re21LanguageHelper

class UiNrcTypeMapper(private val languageHelper: Re21LanguageHelper) {
    // Uses the Myanmar text when the saved language is Myanmar, otherwise the English one
    fun map(domainEntity: NrcType): UiNrcType {
        // The key is copied unchanged, so only the display text depends on language.
        return UiNrcType(
            domainEntity.key,
            if (languageHelper.savedLanguage == Re21Language.MYANMAR.languageCode) {
                domainEntity.mm
            } else {
                domainEntity.en
            }
        )
    }
}
