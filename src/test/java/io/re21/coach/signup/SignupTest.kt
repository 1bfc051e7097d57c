/*
 * Walks a new coach through every sign-up screen under Robolectric with native graphics. It checks
 * both the full path and the validation on each step. The private helpers chain in the order a
 * user meets the screens: reachCode stops at the one-time code, reachPin enters the code, and
 * reachAccount sets the PIN and photo and waits for the account screen. The camera, gallery and
 * crop requests are answered through the activity's shadow, and the date and NRC pickers are
 * driven inside their dialog windows. Results are read back from the test server, the preferences
 * store and the views shown.
 */
package io.re21.coach.signup

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.di.AppComponent
import com.google.android.material.R as MaterialR
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.yalantis.ucrop.UCrop
import io.re21.coach.AppDriver
import io.re21.coach.R
import io.re21.coach.Re21App
import io.re21.coach.ui.authentication.signup.account.SignupAccountFragment
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.widgets.Re21ImageView
import io.re21.coach.ui.widgets.Re21NrcInputEditText
import io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/**
 * A new coach signs up: organisation and job title, terms, name and phone, one-time code, PIN, photo,
 * account details with the NRC picker, state and township, then register.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop screen crops the photo
class SignupTest {
    private val app = AppDriver()
    /**
     * The number with its 95 prefix; the phone field is always typed without it.
     */
    private val phone = "959420000099"

    @After
    fun tearDown() {
        app.close()
    }

    @Test
    fun newCoachSignsUpFromTheFirstScreenToTheMainScreen() {
        // reachAccount returns the cropped file, which is later compared byte for byte with the
        // avatar the server received.
        val photo = reachAccount()
        app.pickRow(R.id.gender_dropdown_input_layout, "Female")
        // Entered month first, as the picker's text mode takes it; the server's record must then
        // read 1990-04-12.
        pickBirthDate("04/12/1990")
        // Division, township, type and a six-digit number, which the server joins as
        // 12/KaMaYa(N)123456.
        pickNrc("12", "KaMaYa", "N", "123456")
        app.click("Continue")
        app.pickRow(R.id.state_dropdown_input_layout, "Yangon Region")
        app.pickRow(R.id.township_dropdown_input_layout, "Kamayut")
        app.click("Sign up")
        app.view("Welcome, Ko Hla!")

        val coach = app.server.coach(phone)
        assertEquals("Ko Hla", coach["name"].asString)
        assertEquals("female", coach["gender"].asString)
        assertEquals("1990-04-12", coach["dob"].asString)
        assertEquals("12/KaMaYa(N)123456", coach["nrc"].asString)
        assertEquals("Kamayut", coach["township"].asJsonObject["name"].asString)
        assertEquals("Yangon Financial Literacy Centre", coach["organisation"].asJsonObject["name"].asString)
        assertEquals("Trainer", coach["jobtitle"].asJsonObject["name"].asString)
        assertTrue(app.server.pinMatches(phone, "4321"))
        // The photo is the crop screen's.
        assertArrayEquals(photo.readBytes(), app.server.avatarBytes(phone))
        val store = ((app.context as Re21App).generatedComponent() as AppComponent).preferencesStoreProvider.get()
        assertEquals(phone, runBlocking { store.getUser() }?.phone)
        // The stored token is the new coach's at the server.
        val me = Request.Builder().url(app.server.url() + "users/" + coach["id"].asLong)
            .header("Authorization", "Bearer " + store.getPersonalAccessToken()).build()
        // A 200 on the new coach's own user record shows that the server accepts the stored access
        // token for that coach.
        assertEquals(200, OkHttpClient().newCall(me).execute().use { it.code })

        // Advances the main looper two seconds so timed steps after the welcome screen run, then
        // follows the activity starts before checking the main screen is current.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        app.followStarts(5000)
        assertTrue(app.current is MainActivity)
    }

    @Test
    fun registeredNumbersAndWrongCodesAreRefusedTheCodeIsResentAfterTheTimerThePinsMustMatchAndAPhotoIsAskedFor() {
        // A client's number: the app says an account exists; a coach's number: the server refuses it.
        reachCode("959420000002")
        // Set inside the wait lambda because the dialog may show later. Only a showing dialog with
        // exactly this message counts.
        var dialog: android.app.Dialog? = null
        app.waitUntil("the account-exists dialog") {
            dialog = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing &&
                it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "An account already exists with the number 959420000002." }
            dialog != null
        }
        dialog!!.dismiss()
        // A coach's number, typed without its prefix: the field must show the server's refusal.
        app.type(R.id.signup_phone_text_input_layout, "9420000001")
        app.click("Continue")
        app.waitUntil("the phone refused") { errorOf(R.id.signup_phone_text_input_layout) == "This phone number is already registered." }
        // No code was issued for the refused number.
        assertEquals(null, app.server.lastCode("959420000001"))

        app.type(R.id.signup_phone_text_input_layout, phone.removePrefix("95"))
        app.click("Continue")
        val resend = app.view(app.context.getString(R.string.button_resend_otp))
        val first = app.server.lastCode(phone)!!
        // Picks a code that cannot match the issued one: 1111 when the real code is 0000,
        // otherwise 0000.
        app.type(R.id.signup_otp_text_input_layout, if (first == "0000") "1111" else "0000")
        app.waitUntil("the code refused") { errorOf(R.id.signup_otp_text_input_layout) == "The code is incorrect." }
        // The resend button stays disabled while its timer runs.
        assertFalse(resend.isEnabled)
        // Advancing the looper 61 seconds runs past the resend timer, which enables the button.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(resend.isEnabled)
        app.click(resend)
        // Resend restarts the timer, so a disabled button marks the new request; the newest code
        // is then typed.
        app.waitUntil("a new code") { !resend.isEnabled }
        app.type(R.id.signup_otp_text_input_layout, app.server.lastCode(phone)!!)

        val pinError = app.context.getString(R.string.error_passwords_do_not_match)
        app.type(R.id.signup_pin_text_input_layout, "4321")
        app.type(R.id.signup_pin_confirm_input_layout, "4312")
        app.click("Continue")
        // Mismatched PINs put the same error on both fields.
        assertEquals(pinError, errorOf(R.id.signup_pin_text_input_layout))
        assertEquals(pinError, errorOf(R.id.signup_pin_confirm_input_layout))
        app.type(R.id.signup_pin_text_input_layout, "432")
        app.type(R.id.signup_pin_confirm_input_layout, "432")
        app.click("Continue")
        // A three-digit PIN breaks the four-digit rule, reported on the first field only.
        assertEquals(app.context.getString(R.string.error_passwords_must_be_4_digit), errorOf(R.id.signup_pin_text_input_layout))
        app.type(R.id.signup_pin_text_input_layout, "4321")
        app.type(R.id.signup_pin_confirm_input_layout, "4321")
        app.click("Continue")
        // No photo yet: the photo step asks for one and stays.
        app.view("Add a profile photo")
        app.click("Continue")
        // Continuing without a photo shows the photo hint as a toast and leaves the photo step up.
        assertEquals(app.context.getString(R.string.hint_account_profile_photo), ShadowToast.getTextOfLatestToast())
        app.view("Add a profile photo")
    }

    @Test
    fun accountNeedsItsFieldsACoachOfThirteenAndASixDigitNrcNumber() {
        // The photo comes from the camera here (the gallery in the sign-up above).
        reachAccount(camera = true)
        app.click("Continue")
        val required = app.context.getString(R.string.error_input_required)
        // Continue on an empty account step marks gender, birth date and NRC as required and stays
        // on the account fragment.
        assertEquals(listOf(required, required, required), listOf(R.id.gender_dropdown_input_layout, R.id.date_input_layout, R.id.nrc_input_layout).map { errorOf(it) })
        assertTrue(app.visibleFragments().any { it is SignupAccountFragment })

        // Thirteen years before today in UTC is the latest birth date allowed: the day after it is
        // refused and the day itself is accepted.
        val thirteen = LocalDate.now(ZoneOffset.UTC).minusYears(13)
        val picker = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        assertFalse(pickBirthDate(thirteen.plusDays(1).format(picker)))
        (account().childFragmentManager.findFragmentByTag("date-picker") as DialogFragment).dismiss()
        assertTrue(pickBirthDate(thirteen.format(picker)))
        // The field shows the chosen date day first, unlike the picker's month-first text entry.
        app.view(thirteen.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))

        // Five digits leave the NRC picker open after OK; the sixth digit is then typed and OK
        // pressed again.
        val nrc = pickNrc("12", "KaMaYa", "N", "12345")
        assertTrue(nrc.dialog!!.isShowing)
        val root = nrc.dialog!!.window!!.decorView
        root.findViewById<EditText>(R.id.nrc_number__text_input_edit_text).setText("123456")
        app.idle()
        // OK is found by its text among every view in the dialog's window.
        views(root).first { (it as? TextView)?.text?.toString() == "OK" }.performClick()
        app.view("12/KaMaYa(N)123456")
    }

    // ---- the steps, as a user goes through them ----

    /** From the sign-up's first screen to the one-time code sent for [number]. */
    private fun reachCode(number: String = phone) {
        app.launchApp()
        app.click("English")
        app.followStarts()
        app.click("Sign up")
        app.followStarts()
        app.pickRow(R.id.orgnaization_dropdown_input_layout, "Yangon Financial Literacy Centre")
        app.pickRow(R.id.job_title_dropdown_input_layout, "Trainer")
        app.click("Continue")
        // Done, then accepting the terms, then Continue pass the terms step.
        app.click("Done")
        app.click("I accept the terms and conditions")
        app.click("Continue")
        app.type(R.id.signup_name_text_input_layout, "Ko Hla")
        app.type(R.id.signup_phone_text_input_layout, number.removePrefix("95"))
        app.click("Continue")
    }

    private fun reachPin() {
        reachCode()
        // The resend button's label marks the code screen; only then is the code the server sent
        // read and typed.
        app.waitUntil("the code screen") { app.isShown(app.context.getString(R.string.button_resend_otp)) }
        app.type(R.id.signup_otp_text_input_layout, app.server.lastCode(phone)!!)
    }

    private fun reachAccount(camera: Boolean = false): File {
        reachPin()
        app.type(R.id.signup_pin_text_input_layout, "4321")
        app.type(R.id.signup_pin_confirm_input_layout, "4321")
        app.click("Continue")
        // The photo step does not move on without a photo, as the second test checks.
        val photo = pickPhoto(camera)
        app.click("Continue")
        app.waitUntil("the account screen") { app.visibleFragments().any { it is SignupAccountFragment } }
        return photo
    }

    /**
     * Takes a photo with the camera or picks an image in the device's picker, as chosen in the picker's
     * dialog (answered through the activity-result path), and crops it on the crop screen; returns the cropped file.
     */
    private fun pickPhoto(camera: Boolean = false): File {
        // The first shown image view is the photo holder, and the click goes to its parent.
        app.click(app.shownViews().filterIsInstance<Re21ImageView>().first().parent as View)
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        // Camera is listed first and Gallery second, so the item clicked is 0 for the camera and 1
        // for the gallery.
        assertEquals(listOf("Camera", "Gallery"), (0 until choice.listView.adapter.count).map { choice.listView.adapter.getItem(it).toString() })
        choice.listView.performItemClick(null, if (camera) 0 else 1, 0)
        app.idle()
        val activity = app.current
        // The request the choice started, taken from the activity's shadow so it can be answered
        // directly.
        val pick = shadowOf(activity).nextStartedActivityForResult
        // A 12 by 8 PNG made in memory; after cropping it must come back 8 by 8.
        val image = ByteArrayOutputStream().also { Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val source: Uri
        if (camera) {
            // The camera writes its photo into the file behind the uri it was given (the app's cache).
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick.intent.action)
            source = pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!
            // The camera answer carries no data, so the image is written where the output uri
            // points: cache/camera under the uri's last segment.
            File(app.context.cacheDir, "camera/" + source.lastPathSegment).writeBytes(image)
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, null)
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            source = Uri.fromFile(File(app.context.cacheDir, "picked.png").apply { writeBytes(image) })
            // The gallery answer returns a file uri in the cache as the result's data.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(source))
        }
        app.idle()
        // The next request is the crop screen's, and its input must be the same uri the photo came
        // from.
        assertEquals(source, shadowOf(activity).peekNextStartedActivityForResult().intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
        val cropped = app.cropThroughTheCropScreen(activity)
        // Cropping the 12 by 8 image must give a square of 8 by 8, the shorter side.
        assertEquals(listOf(8, 8), BitmapFactory.decodeFile(cropped.path).let { listOf(it.width, it.height) })
        // The picker and crop screens were answered above; they are not brought up.
        while (shadowOf(activity).nextStartedActivity != null) continue
        return cropped
    }

    /** Types [date] (mm/dd/yyyy) into the birth-date picker's text mode and confirms; false when the picker refuses it. */
    private fun pickBirthDate(date: String): Boolean {
        app.click(app.shownViews().filterIsInstance<Re21DateInputEditText>().first())
        // The date field shows the picker in the account fragment's child manager under this tag.
        val picker = account().childFragmentManager.findFragmentByTag("date-picker") as MaterialDatePicker<*>
        val root = picker.dialog!!.window!!.decorView
        // The header toggle switches the picker from calendar to text entry, so the date can be
        // typed.
        root.findViewById<View>(MaterialR.id.mtrl_picker_header_toggle).performClick()
        app.idle()
        views(root).filterIsInstance<EditText>().first { it.isShown }.setText(date)
        app.idle()
        val confirm = root.findViewById<View>(MaterialR.id.confirm_button)
        // A disabled confirm means the picker does not allow the typed date; the dialog is left
        // open for the caller to dismiss.
        if (!confirm.isEnabled) return false
        confirm.performClick()
        app.idle()
        return true
    }

    /** Opens the NRC picker and fills it in; returns the picker. */
    private fun pickNrc(division: String, township: String, type: String, number: String): DialogFragment {
        app.click(app.shownViews().filterIsInstance<Re21NrcInputEditText>().first())
        // Unlike the date picker, the NRC picker is found in the account fragment's parent
        // manager.
        val dialog = account().parentFragmentManager.findFragmentByTag("nrc-picker") as DialogFragment
        app.waitUntil("the NRC picker") { dialog.dialog?.isShowing == true }
        val root = dialog.dialog!!.window!!.decorView
        // Each NRC part is a dropdown text field inside one of the dialog's TextInputLayouts.
        val field = { layout: Int -> root.findViewById<TextInputLayout>(layout).editText as AutoCompleteTextView }
        app.pickRow(field(R.id.division_no_input_layout), division)
        app.pickRow(field(R.id.township_input_layout), township)
        app.pickRow(field(R.id.type_text_input_layout), type)
        root.findViewById<EditText>(R.id.nrc_number__text_input_edit_text).setText(number)
        app.idle()
        views(root).first { (it as? TextView)?.text?.toString() == "OK" }.performClick()
        app.idle()
        return dialog
    }

    /**
     * The first visible account fragment; throws when none is shown.
     */
    private fun account(): Fragment = app.visibleFragments().first { it is SignupAccountFragment }

    /**
     * Null when the layout shows no error.
     */
    private fun errorOf(layout: Int): String? = app.view<TextInputLayout>(layout).error?.toString()

    /**
     * Every view in the current window, depth first, kept only when it and all its ancestors are
     * visible.
     */
    private fun AppDriver.shownViews(): List<View> = views(current.window.decorView).filter { it.isShown }

    /**
     * Depth-first listing: the root itself, then each child's subtree in child order.
     */
    private fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)
}
