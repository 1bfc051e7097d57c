/*
 * Builds the support menu once, when the view model is created, and publishes it through items.
 * The entries keep a fixed order: about us, about dsik, email, call center, tutorials, FAQ, terms,
 * privacy and release notes. Web entries pair a language-specific page URL with a title resource.
 * The other entries carry an email, call or in-app navigation action instead.
 */
package io.re21.coach.ui.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.re21.coach.R
import io.re21.coach.vo.Re21LanguageHelper
import io.re21.coach.vo.SupportItem
import io.re21.coach.vo.SupportItemAction
import kotlinx.coroutines.launch

class SupportViewModel(private val languageHelper: Re21LanguageHelper) : ViewModel() {

    /**
     * Stays null until the coroutine below assigns the finished list. It is set only once, as a
     * whole list.
     */
    val items = MutableLiveData<List<SupportItem>>()

    init {
        // viewModelScope runs on the main dispatcher, which is why the list can be assigned with
        // value instead of postValue.
        viewModelScope.launch {

            val itemList = ArrayList<SupportItem>().apply {

                val aboutUs = String.format("https://api.service.example/v1/%s/about-us-coach", languageHelper.getWebUrl())
                add(
                    SupportItem(
                        R.string.label_support_about_us,
                        SupportItemAction.WebUrlAction(aboutUs, R.string.nav_title_about_us)
                    )
                )

                val aboutDsik = String.format("https://api.service.example/v1/%s/about-dsik", languageHelper.getWebUrl())
                add(
                    SupportItem(
                        R.string.label_support_about_dsik,
                        SupportItemAction.WebUrlAction(aboutDsik, R.string.nav_title_about_dsik)
                    )
                )

                // The email and call actions take no data, so their handling does not depend on
                // the language segment.
                add(SupportItem(R.string.label_support_email_us, SupportItemAction.EmailUsAction))

                add(SupportItem(R.string.label_support_call_center, SupportItemAction.CallUsAction))

                // This entry navigates to the tutorial list destination inside the app rather than
                // opening a web page.
                add(
                    SupportItem(
                        R.string.label_support_tutorials,
                        SupportItemAction.DestinationAction(R.id.tutorialListFragment)
                    )
                )

                val faqAndHelp = String.format("https://api.service.example/v1/%s/faq-coach", languageHelper.getWebUrl())
                add(
                    SupportItem(
                        R.string.label_support_faq,
                        SupportItemAction.WebUrlAction(faqAndHelp, R.string.nav_title_faq)
                    )
                )

                val termCondition = String.format("https://api.service.example/v1/%s/term-condition", languageHelper.getWebUrl())
                add(
                    SupportItem(
                        R.string.label_support_tnc,
                        SupportItemAction.WebUrlAction(termCondition, R.string.nav_title_tnc)
                    )
                )

                val privacyPolicy = String.format("https://api.service.example/v1/%s/privacy", languageHelper.getWebUrl())
                add(
                    SupportItem(
                        R.string.label_support_privacy_policy,
                        SupportItemAction.WebUrlAction(
                            privacyPolicy,
                            R.string.nav_title_privacy_policy
                        )
                    )
                )

                // This release-notes URL is the last entry, so it appears at the bottom of the
                // list.
                val releaseNote =
                    String.format("https://api.service.example/v1/%s/release-note-coach", languageHelper.getWebUrl())
                add(
                    SupportItem(
                        R.string.label_support_release_note,
                        SupportItemAction.WebUrlAction(
                            releaseNote,
                            R.string.nav_title_release_note
                        )
                    )
                )

            }

            // The list is assigned only after every entry is added, so observers never see a
            // partly built menu.
            items.value = itemList

        }
    }

}
