package io.re21.coach.push

import androidx.work.WorkInfo
import androidx.work.testing.WorkManagerTestInitHelper
import app.onboarding2.CancelInvitationUseCase
import app.onboarding2.SendInvitationUseCase
import io.re21.coach.AppDriver
import io.re21.coach.vo.People
import io.re21.coach.vo.RalvaZaStatus
import kotlinx.coroutines.runBlocking
import locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The background work WorkManager runs for the app, each from where the app queues it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = PushTestApp::class)
class WorkTest {
    init { LocaleManager.instance = null; freshPreferenceStores() }
    private val app = AppDriver()

    @After
    fun tearDown() {
        app.close()
        LocaleManager.instance = null
    }

    @Test
    fun choosingTheLanguageRefreshesTheLookupData() {
        app.launchApp()
        app.click("English")
        app.waitUntil("the refresh done") { app.work("refresh-data").any { it.state == WorkInfo.State.SUCCEEDED } }
        assertEquals(listOf("7", "3", "4"), listOf("nrc_townships", "organization", "job_title").map { app.rows("SELECT COUNT(*) FROM $it").single().single() })
    }

    @Test
    fun theVerificationScreenRefreshesTheCoach() {
        app.server.setVerificationStatus("959420000001", "Pending")
        app.logInCoach()
        app.view(app.context.getString(io.re21.coach.R.string.label_verification_pending))
        app.waitUntil("the refresh done") { app.work("refresh-user").let { w -> w.isNotEmpty() && w.all { it.state == WorkInfo.State.SUCCEEDED } } }
        // Accepted meanwhile: the status screen, opened again, refreshes the coach, and the main screen
        // then opens the search its verified coaches start on.
        app.server.setVerificationStatus("959420000001", "Accepted")
        app.launchApp()
        app.view("Search by keyword")
        assertEquals(2, app.work("refresh-user").count { it.state == WorkInfo.State.SUCCEEDED })
        assertEquals(RalvaZaStatus.Accepted, runBlocking { app.component.preferencesStoreProvider.get().getCurrentUser() }?.verificationStatus)
    }

    @Test
    fun anInvitationIsSentAndAnotherWithdrawn() {
        app.logInCoach()
        val c = app.component
        val client = People(4, null, null, null, "U Kyaw Zin", "959420000004", 0.0, null, null, 1, null, null)
        runBlocking {
            SendInvitationUseCase(c.workSchedulerProvider.get(), c.contactRepositoryProvider.get(), c.organizationRepositoryProvider.get())(client)
            CancelInvitationUseCase(c.workSchedulerProvider.get(), c.contactRepositoryProvider.get())(2, 3)
        }
        val driver = WorkManagerTestInitHelper.getTestDriver(app.context)!!
        (app.work("send-invitation") + app.work("cancel-invitation")).forEach { driver.setAllConstraintsMet(it.id) }
        app.waitUntil("both done") { (app.work("send-invitation") + app.work("cancel-invitation")).all { it.state == WorkInfo.State.SUCCEEDED } }
        val connections = app.server.connections(1).map { it.asJsonObject }
        val sent = connections.single { it["user_id"].asLong == 4L }
        assertEquals("Invited", sent["status"].asString)
        assertTrue(connections.none { it["id"].asLong == 2L })
        assertEquals(listOf(listOf(sent["id"].asString, "4")), app.rows("SELECT id, userId FROM user_connection WHERE userId = 4"))
    }
}
