package io.re21.coach.ui.widgets

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import locale.LocaleManager as ThemeManager

/**
 * A customised webview.
 * Class will handle back key navigation and hand non-http links to external applications.
 */
class Re21WebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs, 0) {
    init {
        val settings = settings

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.loadsImagesAutomatically = true
        settings.domStorageEnabled = true

        settings.javaScriptEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        setOnKeyListener(BackNavigationKeyListener())

        webViewClient = ExternalLinkClient()

        scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
    }

    /**
     * Applies force dark to the web content according to the night mode.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                Configuration.UI_MODE_NIGHT_NO,
                Configuration.UI_MODE_NIGHT_UNDEFINED -> WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        ThemeManager.get().let { it.applyTheme(context, it.themeConfig.current()) }
    }

    /**
     * Always reports this view as a text editor.
     */
    override fun onCheckIsTextEditor(): Boolean = true

    /**
     * A listener to handle Back navigation within the WebView.
     */
    class BackNavigationKeyListener : View.OnKeyListener {
        override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                val webView = view as WebView
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (webView.canGoBack()) {
                            webView.goBack()
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Opens non-http urls in an external application rather than in the internal component.
     */
    inner class ExternalLinkClient : WebViewClient() {
        public override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        public override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
        }

        /**
         * Handles navigating to external urls via the installed applications on device.
         *
         * @param view The WebView that is initiating the callback.
         * @param request Object containing the details of the request.
         * @return 'true' if the host application wants to leave the current WebView and handle the
         * url itself, otherwise 'false'.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return handleExternalUrl(url)
        }

        /**
         * Handles navigating to external urls via the installed applications on device.
         *
         * @param view The WebView that is initiating the callback.
         * @param url The string representation of the desired URL.
         * @return 'true' if the host application wants to leave the current WebView and handle the
         * url itself, otherwise 'false'.
         */
        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleExternalUrl(url)
        }

        /**
         * Starts an activity via the url if the url does not begin with the HTTP scheme.
         */
        fun handleExternalUrl(url: String): Boolean {
            return if (!(url.startsWith("http") or url.startsWith("https"))) {
                // Non-http links, e.g. tel or mailto, are handed to an external application.
                val context: Context = this@Re21WebView.context
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No installed application handles this link.
                }
                true
            } else false
        }
    }
}
