/*
 * Supplies the language screen with a fixed list of Myanmar then English, set in init so the first
 * observer receives it immediately.
 */
package io.re21.coach.ui.setting.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import io.re21.coach.vo.Re21Language
import io.re21.coach.vo.Re21LanguageHelper

class LanguageSettingViewModel(
    @JvmField val languageHelper: Re21LanguageHelper
) : ViewModel() {

    private val selectedLanguage = MutableLiveData<Re21Language>()

    val languages = MutableLiveData<List<Re21Language>>()

    init {
        languages.value =
            listOf(Re21Language.MYANMAR, Re21Language.ENGLISH)
    }
}
