package io.re21.coach.firstrun

import android.widget.AutoCompleteTextView
import io.re21.coach.AppDriver
import io.re21.coach.R
import io.re21.coach.ui.widgets.Re21DropdownInputLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreFirstRun {
    fun AppDriver.pick(layout: Int, text: String) {
        val l = view<Re21DropdownInputLayout<*>>(layout)
        val edit = l.editText as AutoCompleteTextView
        waitUntil("$text in list") { (0 until edit.adapter.count).any { edit.adapter.getItem(it).toString().contains(text) || (edit.adapter.getView(it, null, l) as? android.widget.TextView)?.text?.toString() == text } }
        val pos = (0 until edit.adapter.count).first { (edit.adapter.getView(it, null, l) as? android.widget.TextView)?.text?.toString() == text }
        edit.onItemClickListener.onItemClick(null, null, pos, 0)
        idle()
    }
    fun AppDriver.on(name: String) = waitUntil(name) { visibleFragments().any { it.javaClass.simpleName == name } }
    fun all(v: android.view.View): List<android.view.View> = if (v is android.view.ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
    inline fun <reified T : android.view.View> AppDriver.find(): T = all(current.window.decorView).filterIsInstance<T>().first { it.isShown }
    fun AppDriver.items(root: android.view.View, layout: Int): List<String> {
        val l = root.findViewById<Re21DropdownInputLayout<*>>(layout)
        val edit = l.editText as AutoCompleteTextView
        return (0 until edit.adapter.count).map { (edit.adapter.getView(it, null, l) as android.widget.TextView).text.toString() }
    }
    fun AppDriver.pickIn(root: android.view.View, layout: Int, text: String) {
        waitUntil("$text in list") { items(root, layout).contains(text) }
        val l = root.findViewById<Re21DropdownInputLayout<*>>(layout)
        val edit = l.editText as AutoCompleteTextView
        edit.onItemClickListener.onItemClick(null, null, items(root, layout).indexOf(text), 0)
        idle()
    }
    fun AppDriver.dump(tag: String) = println("$tag ${current.javaClass.simpleName} ${visibleFragments().map { it.javaClass.simpleName }} ${texts()}")

    @Test
    fun explore() {
        AppDriver().use { app ->
            app.launchApp()
            app.click("English")
            app.followStarts()
            app.click("Sign up")
            app.followStarts()
            app.dump("ORG")
            app.pick(R.id.orgnaization_dropdown_input_layout, "Other")
            app.pick(R.id.job_title_dropdown_input_layout, "Trainer")
            app.dump("ORG2")
            app.type(R.id.organization_text_input_layout, "Hill Group")
            app.click("Continue")
            Thread.sleep(500); app.idle()
            app.dump("CONTACT")
            app.type(R.id.contact_person_name_text_input_layout, "U Ba")
            app.type(R.id.contact_person_phone_text_input_layout, "09123456")
            app.type(R.id.contact_person_email_text_input_layout, "ba@example.org")
            app.type(R.id.contact_person_position_text_input_layout, "Director")
            app.click("Continue")
            Thread.sleep(500); app.idle()
            app.dump("COMPLETE")
            app.click("Done")
            Thread.sleep(500); app.idle()
            app.dump("TOS")
            app.on("SignupTosFragment")
            println("URL " + org.robolectric.Shadows.shadowOf(app.view<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
            app.click("I accept the terms and conditions")
            app.click("Continue")
            app.on("SignupFormFragment")
            app.dump("FORM")
            app.type(R.id.signup_name_text_input_layout, "Ko Hla")
            app.view<com.hbb20.CountryCodePicker>(R.id.country_code_picker).setCountryForNameCode("MM")
            app.type(R.id.signup_phone_text_input_layout, "9420000099")
            app.dump("FORM2")
            app.click("Continue")
            Thread.sleep(1500); app.idle()
            app.dump("OTP")
            println("CODE " + app.server.lastCode("959420000099"))
            app.type(R.id.signup_otp_text_input_layout, app.server.lastCode("959420000099")!!)
            Thread.sleep(1500); app.idle()
            app.dump("PIN")
            app.type(R.id.signup_pin_text_input_layout, "4321")
            app.type(R.id.signup_pin_confirm_input_layout, "4321")
            app.click("Continue")
            Thread.sleep(500); app.idle()
            app.dump("PHOTO")
            val frame = app.find<io.re21.coach.ui.widgets.Re21ImageView>().parent as android.view.View
            app.click(frame)
            val act = app.current
            val pick = org.robolectric.Shadows.shadowOf(act).nextStartedActivityForResult
            println("PICK ${pick?.intent}")
            val src = java.io.File(app.context.cacheDir, "picked.png")
            src.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            org.robolectric.Shadows.shadowOf(act).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(src)))
            app.idle()
            val crop = org.robolectric.Shadows.shadowOf(act).nextStartedActivityForResult
            println("CROP ${crop?.intent} ${crop?.intent?.extras?.keySet()}")
            val out = crop.intent.getParcelableExtra<android.net.Uri>(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI)!!
            src.copyTo(java.io.File(out.path!!), true)
            org.robolectric.Shadows.shadowOf(act).receiveResult(crop.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, out))
            app.idle()
            while (org.robolectric.Shadows.shadowOf(act).nextStartedActivity != null) {}
            app.click("Continue")
            Thread.sleep(500); app.idle()
            app.dump("ACCOUNT")
            app.pick(R.id.gender_dropdown_input_layout, "Male")
            val dv = app.find<io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText>()
            println("DV ${dv.hasOnClickListeners()} ${dv.isClickable} ${dv.isEnabled}")
            app.click(dv)
            val accountFragment = app.visibleFragments().first { it is io.re21.coach.ui.authentication.signup.account.SignupAccountFragment }
            println("CHILD ${accountFragment.childFragmentManager.fragments} ${accountFragment.parentFragmentManager.fragments}")
            val dp = accountFragment.childFragmentManager.findFragmentByTag("date-picker") as com.google.android.material.datepicker.MaterialDatePicker<*>
            println("DP $dp ${dp.dialog}")
            val dd = dp.dialog!!.window!!.decorView
            dd.findViewById<android.view.View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick(); app.idle()
            val de = all(dd).filterIsInstance<android.widget.EditText>().first { it.isShown }
            println("DE hint=${de.hint} ${(de.parent?.parent as? com.google.android.material.textfield.TextInputLayout)?.placeholderText}")
            de.setText("04/12/1990"); app.idle()
            dd.findViewById<android.view.View>(com.google.android.material.R.id.confirm_button).performClick(); app.idle()
            app.dump("AFTERDOB")
            app.click(app.find<io.re21.coach.ui.widgets.Re21NrcInputEditText>())
            Thread.sleep(500); app.idle()
            val nrcDialog = accountFragment.parentFragmentManager.findFragmentByTag("nrc-picker") as androidx.fragment.app.DialogFragment
            val nd = nrcDialog.dialog!!.window!!.decorView
            Thread.sleep(1000); app.idle()
            println("DIV " + app.items(nd, R.id.division_no_input_layout))
            println("TYPE " + app.items(nd, R.id.type_text_input_layout))
            app.pickIn(nd, R.id.division_no_input_layout, "12")
            Thread.sleep(1000); app.idle()
            println("TSP " + app.items(nd, R.id.township_input_layout))
            app.pickIn(nd, R.id.township_input_layout, "KaMaYa")
            app.pickIn(nd, R.id.type_text_input_layout, "N")
            nd.findViewById<android.widget.EditText>(R.id.nrc_number__text_input_edit_text).setText("123456"); app.idle()
            all(nd).first { (it as? android.widget.TextView)?.text?.toString() == "OK" }.performClick(); app.idle()
            Thread.sleep(300); app.idle()
            app.dump("AFTERNRC")
            app.click("Continue")
            Thread.sleep(1000); app.idle()
            app.dump("ADDRESS")
            val af = app.visibleFragments().first { it is io.re21.coach.ui.authentication.signup.account.address.SignupAddressFragment } as io.re21.coach.ui.authentication.signup.account.address.SignupAddressFragment
            Thread.sleep(1000); app.idle()
            println("STATES ${af.viewModel.stateList.value} ${app.items(app.current.window.decorView, R.id.state_dropdown_input_layout)}")
            app.pick(R.id.state_dropdown_input_layout, "Yangon Region")
            app.pick(R.id.township_dropdown_input_layout, "Kamayut")
            app.click("Sign up")
            Thread.sleep(1500); app.idle()
            app.dump("REGISTERED")
            println("COACH " + app.server.coach("959420000099"))
            app.dump("WELCOME")
            app.followStarts()
            app.dump("AFTER")
            println("TOKEN " + app.visibleFragments())
        }
    }
}
