package io.re21.coach.account

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.hilt.fragment.TutorialContentPageFragment
import io.re21.coach.AppDriver
import io.re21.coach.R
import io.re21.coach.ui.customtab.Re21WebviewActivity
import io.re21.coach.ui.support.SupportFragment
import io.re21.coach.ui.support.tutorial.content.TutorialContentFragment
import io.re21.coach.ui.support.tutorial.list.TutorialListFragment
import io.re21.coach.ui.user.invitefriend.InviteFriendFragment
import me.relex.circleindicator.CircleIndicator3
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast

/** Invite a friend and Support from the drawer: the share, the web pages, e-mail, the call centre, the tutorials. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SupportJobsTest {
    /**
     * A new driver for each test method, closed by tearDown.
     */
    private val app = AppDriver()

    @After
    fun tearDown() {
        app.close()
    }

    @Test
    fun inviteAFriendSharesTheAppsShareText() {
        app.logInCoach()
        app.fromDrawer(R.id.nav_invite_friends)
        app.screen<InviteFriendFragment>()
        app.click("Invite")

        // Pops the intent the share button started, which must be a plain-text send of the app's
        // share message.
        val share = shadowOf(app.current).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(app.context.getString(R.string.message_share_app), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun supportPagesOpenInTheWebViewAtTheLanguagesAddressesAndContactGoesToMailAndDialler() {
        openSupport()
        // Without a mail app, e-mail is refused with a toast.
        tapRow("Email us")
        // Before any app handles mail, tapping "Email us" only shows this toast.
        assertEquals("No email clients installed.", ShadowToast.getTextOfLatestToast())
        installApp("mail", Intent.ACTION_SENDTO, "mailto")
        installApp("dialler", Intent.ACTION_DIAL, "tel")
        // The app's language is Myanmar, whose pages are under "mm".
        val pages = mapOf("About us" to "about-us-coach", "About DSIK" to "about-dsik", "FAQ" to "faq-coach",
            "Terms and conditions" to "term-condition", "Privacy policy" to "privacy", "Release notes" to "release-note-coach")
        // Each page's address is the server base, then the "mm" language path, then the row's page
        // name; the row's label is passed as the title.
        for ((label, page) in pages) {
            tapRow(label)
            val web = shadowOf(app.current).nextStartedActivity
            assertEquals(Re21WebviewActivity::class.java.name, web.component!!.className)
            assertEquals("https://api.service.example/v1/mm/$page", web.getStringExtra(Re21WebviewActivity.EXTRA_URL))
            assertEquals(label, web.getStringExtra(Re21WebviewActivity.EXTRA_TITLE))
        }

        tapRow("Email us")
        // With a mail app present, the started intent carries the mail intent in its EXTRA_INTENT
        // extra, as a chooser does.
        val mail = shadowOf(app.current).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("support@company.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The call centre row starts a dial with a tel: address.
        tapRow("Call centre")
        val call = shadowOf(app.current).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+15550100000", call.dataString)
    }

    @Test
    fun aSupportPageLoadsItsAddressUnderItsTitle() {
        openSupport()
        tapRow("Privacy policy")
        // Starting the recorded intent brings up the web page activity itself, so its title and
        // the WebView's loaded address can be read.
        val page = app.start(shadowOf(app.current).nextStartedActivity) as Re21WebviewActivity
        assertEquals("Privacy policy", page.title)
        val web = viewsUnder(page.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://api.service.example/v1/mm/privacy", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aTutorialsPagesAreShownInAPagerWithItsIndicator() {
        openSupport()
        tapRow("Tutorials")
        app.screen<TutorialListFragment>()
        app.tap("Reset your PIN")

        val tutorial = app.screen<TutorialContentFragment>()
        val pager = viewsUnder(tutorial.requireView()).filterIsInstance<ViewPager2>().single()
        // The tutorial has five pages, and the indicator has one child per page.
        assertEquals(5, pager.adapter!!.itemCount)
        assertEquals(5, viewsUnder(tutorial.requireView()).filterIsInstance<CircleIndicator3>().single().childCount)
        // The pager keeps neighbouring pages alive, so the shown page is the single resumed one;
        // its image argument changes after moving to page 1.
        assertEquals(R.drawable.tutorial_reset_password_1, shownPage().requireArguments().getInt("args.IMAGE_RES_ID"))
        pager.currentItem = 1
        app.idle()
        assertEquals(R.drawable.tutorial_reset_password_2, shownPage().requireArguments().getInt("args.IMAGE_RES_ID"))
    }

    private fun openSupport() {
        app.logInCoach()
        app.fromDrawer(R.id.nav_support)
        app.screen<SupportFragment>()
    }

    /** Scrolls the support list to the row [label] and taps it. */
    private fun tapRow(label: String) {
        // The labels follow the list's row order, so a label's index is its adapter position.
        // Scrolling first is needed because rows off screen have no views to tap. A label missing
        // from the list gives -1.
        val list = viewsUnder(app.current.window.decorView).filterIsInstance<RecyclerView>().single { it.isShown }
        val labels = listOf("About us", "About DSIK", "Email us", "Call centre", "Tutorials", "FAQ", "Terms and conditions", "Privacy policy", "Release notes")
        list.scrollToPosition(labels.indexOf(label))
        app.idle()
        app.tap(label)
    }

    private fun shownPage(): TutorialContentPageFragment =
        app.visibleFragments().filterIsInstance<TutorialContentPageFragment>().single { it.isResumed }

    /** Installs an app that takes [action] on [scheme] addresses, as a device with a mail app and a dialler has. */
    private fun installApp(name: String, action: String, scheme: String) {
        // A made-up component under its own package; the DEFAULT category is needed, because
        // implicit activity starts only resolve to filters that carry it.
        val component = ComponentName("other.$name", "other.$name.Main")
        shadowOf(app.context.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.context.packageManager).addIntentFilterForActivity(component,
            IntentFilter(action).apply { addDataScheme(scheme); addCategory(Intent.CATEGORY_DEFAULT) })
    }
}
