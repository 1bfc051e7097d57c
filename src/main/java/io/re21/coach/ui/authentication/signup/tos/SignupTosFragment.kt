/*
 * Shows the sign-up terms page in a WebView and forwards the view model's loading events to
 * SignupTosActionHandler. onViewCreated matches the web content to the system night mode, loads
 * the page for the current locale and connects data binding. onStart installs a WebChromeClient
 * that drives the progress indicator, and onDestroyView removes it again before the view is torn
 * down.
 */
package io.re21.coach.ui.authentication.signup.tos

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import delegates.autoCleared
import app.events.SingleEventObserver
import app.databinding.SignupTosBinding as SignupTosFragmentBinding
import keyboard.hideKeyboard
import signuptos.SignupTosActionHandler
import signuptos.SignupTosFragmentBase

class SignupTosFragment : SignupTosFragmentBase() {

    val viewModel by viewModels<SignupTosViewModel>()

    var binding by autoCleared<SignupTosFragmentBinding>()

    override fun consumesBackPress(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SignupTosFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the client first drops its reference to the binding, which onProgressChanged
        // reads on every call.
        binding.webView.webChromeClient = null
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Follow the system night mode in the web content
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // Only the night bits of uiMode are compared. Undefined is treated as light, and any
            // other value leaves the WebView's dark setting as it was.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_UNDEFINED,
                Configuration.UI_MODE_NIGHT_NO -> {
                    WebSettingsCompat.setForceDark(binding.webView.settings, WebSettingsCompat.FORCE_DARK_OFF)
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    WebSettingsCompat.setForceDark(binding.webView.settings, WebSettingsCompat.FORCE_DARK_ON)
                }
            }
        }

        // The locale code from the view model's language helper is substituted into the path.
        binding.webView.loadUrl("https://api.service.example/v1/%s/term-condition".format(viewModel.languageHelper.localeCode))
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.loading.observe(viewLifecycleOwner, SingleEventObserver(
            SignupTosActionHandler(this)
        ))
    }

    override fun onStart() {
        super.onStart()

        // A client is set on every start and cleared in onDestroyView, and the callback looks up
        // the indicator through binding each time.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                val progress = binding.progressIndicator
                // The bar is visible below 100 and hidden at 100. A report of 0 shows it without
                // moving it, so 0, 40, 100 shows the bar, animates to 40, then hides it.
                progress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                if (newProgress > 0) {
                    progress.setProgressCompat(newProgress, true)
                }
            }
        }
    }
}
