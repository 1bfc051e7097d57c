/*
 * Drives a logged-in coach's main screen under Robolectric with TestApp as the application.
 * Several tests first set the coach's verification status on the server, since that decides
 * whether log in lands on the search filter or on the verification form and status screens.
 * sendVerificationForm picks an organisation and job title and submits, and results are read back
 * from the server's coach record. Search tests tick filter groups and pick rows, then check which
 * seeded clients appear; invitations are sent and cancelled through work that runWork runs, after
 * which the server's connections are checked.
 */
package io.re21.coach.main

import io.re21.coach.TestApp
import android.view.Gravity
import io.re21.coach.AppDriver
import io.re21.coach.R
import io.re21.coach.features.search.presentation.SearchFilterFragment
import io.re21.coach.features.search.presentation.SearchResultFragment
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.widgets.Re21DropdownInputLayout
import android.widget.AutoCompleteTextView
import io.re21.coach.ui.client.profile.ClientProfileFragment
import io.re21.coach.ui.contacts.ContactsFragment
import io.re21.coach.ui.message.MessageFragment
import io.re21.coach.ui.ralvaza.RalvaZaStatusFragment
import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationFragment
import io.re21.coach.ui.splash.SplashActivity
import io.re21.coach.ui.support.SupportFragment
import io.re21.coach.ui.user.account.AccountFragment
import io.re21.coach.ui.user.invitefriend.InviteFriendFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * A logged-in coach's main screen: the drawer and bottom navigation, the start screen by verification status,
 * the verification form and status, the client search (filter, paged results, invite, profile) and the contacts.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = TestApp::class)
class MainScreensTest {
    /**
     * A new driver per test method, closed in tearDown.
     */
    private val app = AppDriver()

    @After
    fun tearDown() {
        app.close()
    }

    @Test
    fun drawerAndBottomNavigationReachTheirScreens() {
        // Log in lands on the search filter; the bottom navigation items are then visited in turn
        // and lead back to it.
        val main = app.logInCoach()
        app.screen<SearchFilterFragment>()
        app.click(R.id.nav_message)
        app.screen<MessageFragment>()
        app.click(R.id.nav_contacts)
        app.screen<ContactsFragment>()
        app.click(R.id.nav_search)
        app.screen<SearchFilterFragment>()

        // The drawer is opened without animation so its contents are in place for the clicks that
        // follow.
        main.binding.drawerLayout.openDrawer(Gravity.START, false)
        app.click(main.appBarHelper!!.leftButton)
        app.screen<AccountFragment>()
        app.clickDrawerItem("Invite friends")
        app.screen<InviteFriendFragment>()
        app.clickDrawerItem("Support")
        app.screen<SupportFragment>()
        // Log out from the drawer ends in a start of the splash, checked by the Intent's class
        // name.
        app.clickDrawerItem("Log out")
        assertEquals(SplashActivity::class.java.name, app.awaitStart()!!.component!!.className)
    }

    @Test
    fun aCoachWithoutVerificationSendsTheFormAndWaitsUntilAccepted() {
        // With no status on the server, log in leads the coach to the verification form first.
        app.server.setVerificationStatus(COACH_PHONE, null)
        app.logInCoach()
        sendVerificationForm("Mandalay Youth Network", "Field Officer")

        app.screen<RalvaZaStatusFragment>()
        app.view(app.context.getString(R.string.label_verification_pending))
        val coach = app.server.coach(COACH_PHONE)
        // The ids are read as Long so they equal the 2L values in the expected list; a boxed Int 2
        // would not be equal to a Long 2. Both picks have id 2 in the seed.
        assertEquals(listOf("Pending", 2L, 2L), listOf(coach["verification_status"].asString,
            coach["organisation"].asJsonObject["id"].asLong, coach["jobtitle"].asJsonObject["id"].asLong))

        // Accepted by the verifying staff: the main screen opened again refreshes the coach and opens the search.
        app.server.setVerificationStatus(COACH_PHONE, "Accepted")
        app.start(MainActivity::class.java)
        app.screen<SearchFilterFragment>()
    }

    @Test
    fun aNewOrganisationNeedsItsNameAndAContactPerson() {
        app.server.setVerificationStatus(COACH_PHONE, null)
        app.logInCoach()
        sendVerificationForm("Other", "Trainer")
        val required = app.context.getString(R.string.error_input_required)
        // With Other picked, the organisation name and contact fields become required; a JSON-null
        // status shows nothing was sent.
        assertEquals(listOf(required, required), listOf(app.field("Other organisation"), app.field("Contact person email")).map { it.error })
        assertTrue(app.server.coach(COACH_PHONE)["verification_status"].isJsonNull)

        mapOf("Other organisation" to "Sagaing Savings Circle", "Contact person name" to "U Min Thu",
            "Contact person phone" to "959420000077", "Contact person email" to "minthu@example.org",
            "Contact person position" to "Chair").forEach { (hint, text) -> app.field(hint).editText!!.setText(text) }
        app.idle()
        app.click("Submit")
        app.screen<RalvaZaStatusFragment>()
        val coach = app.server.coach(COACH_PHONE)
        assertEquals(listOf("Pending", "Sagaing Savings Circle", "U Min Thu", "959420000077", "minthu@example.org", "Chair"),
            listOf("verification_status", "organisation_name", "verification_contact_name", "verification_contact_phone",
                "verification_contact_email", "verification_contact_title").map { coach[it].asString })
    }

    @Test
    fun aRejectedCoachSeesWhyAndSendsTheFormAgain() {
        app.server.setVerificationStatus(COACH_PHONE, "Rejected")
        app.logInCoach()
        app.screen<RalvaZaStatusFragment>()
        app.view(app.context.getString(R.string.label_verification_rejected))
        app.click("Continue")
        sendVerificationForm("Mandalay Youth Network", "Field Officer")

        // The form sent again shows the pending status at once, not only after a relaunch.
        app.screen<RalvaZaStatusFragment>()
        app.view(app.context.getString(R.string.label_verification_pending))
        // After sending, the status screen replaces the form rather than sitting over it.
        assertFalse(app.visibleFragments().any { it is RalvaZaOrganizationFragment })
        assertEquals("Pending", app.server.coach(COACH_PHONE)["verification_status"].asString)
    }

    /** Picks [organisation] and [jobTitle] on the verification form and submits it. */
    private fun sendVerificationForm(organisation: String, jobTitle: String) {
        app.screen<RalvaZaOrganizationFragment>()
        // The overload that takes a view, used where the field is an AutoCompleteTextView rather
        // than a dropdown layout.
        app.pickRow(app.view(R.id.organization_autocomplete_text_view), organisation)
        app.pickRow(app.view(R.id.job_title_autocomplete_text_view), jobTitle)
        app.click("Submit")
    }

    @Test
    fun coachFindsAClientByLocationAndDflLevelInvitesOpensTheProfileAndSearchesAgain() {
        app.logInCoach()
        app.screen<SearchFilterFragment>()
        app.click(R.id.search_by_location_check_box)
        app.pickRow(R.id.state_dropdown_input_layout, "Mandalay Region")
        app.pickRow(R.id.township_dropdown_input_layout, "Maha Aungmye")
        app.click(R.id.search_by_dfl_level_check_box)
        app.pickRow(R.id.min_dfl_dropdown_input_layout, "Basic")
        app.pickRow(R.id.max_dfl_dropdown_input_layout, "Advanced")
        app.click(R.id.search_button)

        app.screen<SearchResultFragment>()
        app.view("Ma Su Myat")
        // isShown is a plain check, so it can assert a client is absent.
        assertFalse(app.isShown("U Kyaw Zin"))
        app.click("View profile")
        val profile = app.screen<ClientProfileFragment>()
        // The profile loads after the screen opens; its view model's client is polled until it
        // holds this client's name.
        app.waitUntil("the client's profile") { profile.viewModel.client.value?.data?.name == "Ma Su Myat" }
        (app.current as MainActivity).onBackPressedDispatcher.onBackPressed()
        app.click("Invite")
        // The invitation is sent by queued work; running it is what makes the server record it.
        app.runWork("send-invitation")
        // single fails unless exactly one connection has user_id 5.
        val invitation = app.server.connections(1).map { it.asJsonObject }.single { it["user_id"].asLong == 5L }
        assertEquals("Invited", invitation["status"].asString)
        app.view("Invitation sent")

        // Back at the filter, each list offers all its items again, and another township is searched.
        (app.current as MainActivity).onBackPressedDispatcher.onBackPressed()
        app.screen<SearchFilterFragment>()
        for (id in listOf(R.id.state_dropdown_input_layout, R.id.township_dropdown_input_layout,
                R.id.min_dfl_dropdown_input_layout, R.id.max_dfl_dropdown_input_layout)) {
            val dropdown = app.view<Re21DropdownInputLayout<*>>(id)
            val shown = (dropdown.editText as AutoCompleteTextView).adapter
            // An AutoCompleteTextView's adapter can stay filtered to the earlier pick; waiting
            // until it holds all of getItems(), and more than one row, proves each list was reset.
            app.waitUntil("all rows of ${app.context.resources.getResourceEntryName(id)}") { shown.count == dropdown.getItems().size && shown.count > 1 }
        }
        app.pickRow(R.id.township_dropdown_input_layout, "Chanayethazan")
        app.pickRow(R.id.min_dfl_dropdown_input_layout, "Beginner")
        app.click(R.id.search_button)
        app.screen<SearchResultFragment>()
        app.view("U Kyaw Zin")
        assertFalse(app.isShown("Ma Su Myat"))
    }

    @Test
    fun nothingTickedMeansNoSearchAndOnlyTickedGroupsAreSent() {
        app.logInCoach()
        app.screen<SearchFilterFragment>()
        app.click(R.id.search_by_keyword_check_box)
        app.click(R.id.search_button)
        // Half a second with a ticked but empty keyword group still leaves the filter screen up,
        // so no search ran.
        app.pass(500)
        app.screen<SearchFilterFragment>()

        app.click(R.id.search_by_keyword_check_box)
        app.type(R.id.keyword_text_input_layout, "Ko")
        // A keyword typed in an unticked group does not count: location alone, ticked but empty, searches nothing.
        app.click(R.id.search_by_keyword_check_box)
        app.click(R.id.search_by_location_check_box)
        app.click(R.id.search_button)
        app.pass(500)
        app.screen<SearchFilterFragment>()
        app.click(R.id.search_by_keyword_check_box)
        // Yangon Region is picked and its group then unticked, so the state must not narrow the
        // search.
        app.pickRow(R.id.state_dropdown_input_layout, "Yangon Region")
        app.click(R.id.search_by_location_check_box)
        app.click(R.id.search_by_dfl_level_check_box)
        // Only the lower bound is set, so every level from Advanced up matches.
        app.pickRow(R.id.min_dfl_dropdown_input_layout, "Advanced")
        app.click(R.id.search_button)
        app.screen<SearchResultFragment>()
        // "Ko", level 4 and up, from any state: Ko Naw Seng is in Kachin State; Ma Hnin Wai (level 4) has no
        // "Ko" in her name, Ko Aung Min is at level 2.
        app.view("Ko Naw Seng")
        assertFalse(app.isShown("Ma Hnin Wai") || app.isShown("Ko Aung Min"))
    }

    @Test
    fun contactsListAcceptedAndSentInvitationsAndASentOneIsCancelled() {
        app.logInCoach()
        app.click(R.id.nav_contacts)
        app.screen<ContactsFragment>()
        app.view("Ko Aung Min")
        app.click("Sent")
        app.view("Ma Hnin Wai")
        assertFalse(app.isShown("Ko Aung Min"))
        app.click("Cancel invitation")
        app.runWork("cancel-invitation")
        // The cancelled invitation, id 2, is gone from the server's connections entirely, not just
        // given another status.
        assertTrue(app.server.connections(1).none { it.asJsonObject["id"].asLong == 2L })
        // The list updates after the work has run, so the test waits for the row to disappear.
        app.waitUntil("the cancelled invitation off the list") { !app.isShown("Ma Hnin Wai") }

        // Invite on the contacts screen leads to the search filter to find someone.
        app.click("Invite")
        app.screen<SearchFilterFragment>()
    }
}
