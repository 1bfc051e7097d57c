package io.re21.coach.account

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.AutoCompleteTextView
import android.widget.GridView
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import io.re21.coach.AppDriver
import io.re21.coach.R
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.user.account.AccountFragment
import io.re21.coach.ui.user.account.edit.EditAccountFragment
import io.re21.coach.vo.Re21Gender
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset

/** The coach's account from the drawer: the stored profile, editing it, the photo, and the form's rules. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AccountJobsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own driver, server
     * and install, and tearDown closes it.
     */
    private val app = AppDriver()
    private val phone = "959420000001"

    /**
     * Runs even when a test fails, so the driver is always closed before the next test builds its
     * own.
     */
    @After
    fun tearDown() {
        app.close()
    }

    /**
     * Changes every field of the form, then checks that the server's record and the locally stored
     * user both hold the new values.
     */
    @Test
    fun theStoredProfileIsEditedAndSavedToTheServerAndTheStoredUser() {
        openEditProfile()
        app.field("Name").setText("Daw Thida Aung")
        // Row 0 of the gender list is what the server later holds as "male" and the store as
        // Re21Gender.Male.
        app.pickRow("Gender", 0)
        pickBirthDate(LocalDate.of(1988, 4, 20))
        // Division row 11 yields the "12/" prefix of the saved NRC; the first township and type
        // rows yield the middle part, followed by the typed number.
        pickNrc(division = 11, number = "654321")
        // Picking a region reloads the township list, so the test waits until its first row names
        // the new region before picking from it. If the adapter is still null, its text is "null"
        // and the wait goes on.
        app.pickRow("State or region", 1)
        app.waitUntil("the region's townships") { ((app.field("Township") as AutoCompleteTextView).adapter?.getItem(0)).toString().contains("Mandalay") }
        app.pickRow("Township", 0)
        app.pickRow("Organisation", 1)
        app.pickRow("Job title", 2)
        app.click("Save")

        // Waits for the account screen, which shows once the save has gone through; the name and
        // the day/month/year birth date must then be visible on it.
        app.screen<AccountFragment>()
        app.view("Daw Thida Aung")
        app.view("20/04/1988")
        // The server keeps the birth date in ISO form, and keeps township, organisation and job
        // title as nested objects whose "name" is compared.
        val saved = app.server.coach(phone)
        assertEquals(listOf("Daw Thida Aung", "male", "1988-04-20", "12/BaHaNa(N)654321", "Chanayethazan", "Mandalay Youth Network", "Volunteer"),
            listOf(saved["name"], saved["gender"], saved["dob"], saved["nrc"], saved["township"].asJsonObject["name"],
                saved["organisation"].asJsonObject["name"], saved["jobtitle"].asJsonObject["name"]).map { it.asString })
        // The stored user can lag behind the server's reply, so this polls the suspending getUser
        // with runBlocking until the new name appears, then waits for the drawer header to show it
        // too.
        app.waitUntil("the stored user") { runBlocking { app.store.getUser() }?.name == "Daw Thida Aung" }
        app.awaitHeaderName(app.current as MainActivity, "Daw Thida Aung")
        val stored = runBlocking { app.store.getUser() }!!
        assertEquals(listOf<Any?>(Re21Gender.Male, LocalDate.of(1988, 4, 20), "12/BaHaNa(N)654321", "Chanayethazan"),
            listOf(stored.gender, stored.dob, stored.nrc, stored.township?.name))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop screen crops the photo
    fun aPhotoFromTheGalleryIsUploadedAndRemovingItClearsIt() {
        val screen = openEditProfile()
        // The camera is offered too; backing out of it leaves the photo as it was.
        photoChoice("Take a picture")
        // Pops the intent the screen started for a result; sending RESULT_CANCELED back to it must
        // leave the photo unchanged.
        val camera = shadowOf(app.current).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        shadowOf(app.current).receiveResult(camera.intent, Activity.RESULT_CANCELED, null)

        photoChoice("Pick from gallery")
        val gallery = shadowOf(app.current).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // A 12 by 8 PNG in the app's cache stands as the gallery pick; it is delivered as a file
        // Uri in the result's data.
        val picked = File(app.context.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.current).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The picked image goes to the crop screen, whose square crop is the photo.
        val cropped = app.cropThroughTheCropScreen(app.current)
        // The view model's image must point at the cropped file, not at the picked one.
        assertEquals(Uri.fromFile(cropped), screen.viewModel.image.value?.uri)
        // The square crop takes the shorter side, so the 12 by 8 pick becomes 8 by 8.
        assertEquals(listOf(8, 8), BitmapFactory.decodeFile(cropped.path).let { listOf(it.width, it.height) })
        app.click("Save")
        app.screen<AccountFragment>()
        // The server must receive exactly the cropped file's bytes.
        assertArrayEquals(cropped.readBytes(), app.server.avatarBytes(phone))

        app.click("Edit profile")
        photoChoice("Remove photo")
        app.click("Save")
        app.screen<AccountFragment>()
        // The removal reaches the server after the screen has changed, so this polls until the
        // avatar field is JSON null.
        app.waitUntil("the photo cleared") { app.server.coach(phone)["avatar"].isJsonNull }
    }

    /**
     * First checks the date picker's validator, then checks that the form refuses to save with an
     * empty name or with the "Other" organisation left unnamed, and finally saves with typed
     * "Other" names.
     */
    @Test
    fun anEmptyNameAnOtherOrganisationWithoutItsNameAndBirthDatesUnderThirteenYearsAreRefusedAndOtherNamesSaved() {
        val screen = openEditProfile()
        app.click(app.field("Date of birth"))
        val picker = screen.childFragmentManager.findFragmentByTag("date-picker") as MaterialDatePicker<*>
        val days = picker.requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        // The picker works in UTC day starts, so the cutoff is built the same way: the day before
        // the date thirteen years ago is allowed, the day after it is refused.
        val thirteenYearsAgo = LocalDate.now(ZoneOffset.UTC).minusYears(13)
        assertTrue(days.isValid(thirteenYearsAgo.minusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()))
        assertFalse(days.isValid(thirteenYearsAgo.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()))
        // Dismissing and idling closes the dialog before the form is used again.
        picker.dismiss()
        app.idle()

        app.field("Name").setText("")
        val organisations = (app.field("Organisation") as AutoCompleteTextView).adapter
        // The last organisation row is the "Other" choice, which reveals the "Other organisation"
        // field.
        app.pickRow("Organisation", organisations.count - 1)
        app.click("Save")

        assertEquals(app.context.getString(R.string.error_signup_username_required), app.errorOf("Name"))
        assertEquals(app.context.getString(R.string.error_input_required), app.errorOf("Other organisation"))
        // The refused save keeps the edit screen open, and the server still holds the name from
        // before the edit.
        assertTrue(app.visibleFragments().any { it is EditAccountFragment })
        assertEquals("Daw Thida", app.server.coach(phone)["name"].asString)

        // Named, the "Other" organisation and job title replace the listed ones and are shown again.
        app.field("Name").setText("Daw Thida")
        app.field("Other organisation").setText("Shan Hills Women Circle")
        app.pickRow("Job title", (app.field("Job title") as AutoCompleteTextView).adapter.count - 1)
        app.field("Other job title").setText("Savings Mentor")
        app.click("Save")
        app.screen<AccountFragment>()
        app.view("Shan Hills Women Circle")
        app.view("Savings Mentor")
        val saved = app.server.coach(phone)
        // When "Other" names are saved, the listed organisation and job title on the server are
        // null.
        assertEquals(listOf(true, true), listOf(saved["organisation"].isJsonNull, saved["jobtitle"].isJsonNull))
        app.click("Edit profile")
        app.screen<EditAccountFragment>()
        // Reopening the edit form must refill the "Other" fields; they fill in after the screen is
        // shown, hence the wait.
        app.waitUntil("the other names") { app.field("Other organisation").text.toString() == "Shan Hills Women Circle" }
        assertEquals("Savings Mentor", app.field("Other job title").text.toString())
    }

    /** Logs in, opens the account from the drawer's header and goes on to edit it. */
    private fun openEditProfile(): EditAccountFragment {
        val main = app.logInCoach()
        // Opening the drawer and idling lays out its header, so the header's edit button can be
        // clicked.
        main.binding.drawerLayout.openDrawer(GravityCompat.START)
        app.idle()
        app.click(main.binding.navView.getHeaderView(0).findViewById(R.id.edit_button))
        app.screen<AccountFragment>()
        // The seeded coach's NRC on the account screen confirms that the stored profile was loaded
        // before editing.
        app.view("12/KaMaYa(N)123456")
        app.click("Edit profile")
        // The fragment type is inferred from the return type.
        return app.screen()
    }

    /** Opens the date picker from the date field, taps the day [date] and confirms. */
    private fun pickBirthDate(date: LocalDate) {
        // The picker is looked up in the edit screen's child fragment manager under the tag
        // "date-picker".
        val screen = app.screen<EditAccountFragment>()
        app.click(app.field("Date of birth"))
        @Suppress("UNCHECKED_CAST")
        val picker = screen.childFragmentManager.findFragmentByTag("date-picker") as MaterialDatePicker<Long>
        // Calendar grid items are the UTC start-of-day milliseconds of their days, so the target
        // day is matched by that value. The first grid holding it is taken, which requires that
        // its month has been built; otherwise first throws.
        val day = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val month = dialogViews(picker.dialog!!).filterIsInstance<GridView>().first { g -> (0 until g.adapter.count).any { g.adapter.getItem(it) == day } }
        val position = (0 until month.adapter.count).first { month.adapter.getItem(it) == day }
        // getChildAt counts only the grid's laid-out children, so the adapter position is shifted
        // by firstVisiblePosition.
        month.performItemClick(month.getChildAt(position - month.firstVisiblePosition), position, month.adapter.getItemId(position))
        app.click(picker.dialog!!.window!!.decorView.findViewById(com.google.android.material.R.id.confirm_button))
    }

    /** Opens the NRC picker from the NRC field, picks the division row [division], its first township and type. */
    private fun pickNrc(division: Int, number: String) {
        // Unlike the date picker, the NRC picker lives in the parent fragment manager under
        // "nrc-picker".
        val screen = app.screen<EditAccountFragment>()
        app.click(app.field("NRC"))
        val picker = screen.parentFragmentManager.findFragmentByTag("nrc-picker") as DialogFragment
        // Views are re-read for each step, because picking a division or township can change the
        // dialog's views.
        val views = { dialogViews(picker.dialog!!) }
        val field = { hint: String -> views().filterIsInstance<com.google.android.material.textfield.TextInputLayout>().first { it.hint == hint }.editText as AutoCompleteTextView }
        app.pickRow(field("Division"), position = division)
        app.pickRow(field("Township"), position = 0)
        app.pickRow(field("Type"), position = 0)
        views().filterIsInstance<com.google.android.material.textfield.TextInputLayout>().first { it.hint == "Number" }.editText!!.setText(number)
        // tapAmong climbs from the "OK" text to the nearest parent that has a click listener.
        app.tapAmong(views(), "OK")
    }

    /** Taps the photo's edit button and the choice [text] of the dialog it opens. */
    private fun photoChoice(text: String) {
        app.click(app.screen<EditAccountFragment>().binding.avatarEditButton)
        // The dialog opened by the avatar button is the latest dialog, and the choice is tapped
        // among its views.
        app.tapAmong(dialogViews(ShadowDialog.getLatestDialog()), text)
    }
}
