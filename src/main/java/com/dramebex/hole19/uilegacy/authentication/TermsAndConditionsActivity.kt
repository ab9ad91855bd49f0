/*
 * Picks the terms of use or privacy policy address from the current endpoint, by the section
 * extra, and loads it in a JavaScript-enabled web view. Connectivity is checked once in onCreate
 * and then followed through a lifecycle-bound flow. Loading hides the error alert and shows the
 * web view, and the web view client hides the alert again each time a page starts.
 */
package com.dramebex.hole19.uilegacy.authentication

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.databinding.ActivityTermsAndConditionsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the terms of use or the privacy policy page of the website in a web view. Offline, the
 * error alert shows instead, and the page loads once the connection is back.
 */
@AndroidEntryPoint
class TermsAndConditionsActivity : Hilt_TermsAndConditionsActivity<ActivityTermsAndConditionsBinding>() {

    enum class Section {
        TERMS_OF_USE,
        PRIVACY_POLICY,
    }

    companion object {
        private const val EXTRA_SECTION = "extra_section"

        /**
         * The section travels as a Serializable extra, which the section property reads back.
         */
        fun start(context: Context, section: Section) {
            context.startActivity(
                Intent(context, TermsAndConditionsActivity::class.java).putExtra(EXTRA_SECTION, section)
            )
        }
    }

    @Inject
    lateinit var endpointManager: EndpointManager

    @Inject
    lateinit var networkConnectivityManager: NetworkConnectivityManager

    /**
     * Read on first use; a missing extra opens the terms of use.
     */
    private val section: Section by lazy {
        // Android 13 added the typed getSerializableExtra; older versions need the deprecated
        // untyped call and a cast.
        val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_SECTION, Section::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_SECTION) as? Section
        }
        extra ?: Section.TERMS_OF_USE
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityTermsAndConditionsBinding =
        ActivityTermsAndConditionsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWebView()
        // Offline at start, the web view stays hidden so the first connected value loads it.
        if (networkConnectivityManager.isConnected) {
            loadTermsAndConditions()
        } else {
            binding.webview.visibility = View.GONE
            binding.tvErrorAlert.visibility = View.VISIBLE
        }

        // The flow is tied to lifecycleScope, and repeatConnectivityChanges receives it together
        // with STARTED and this activity.
        val isConnectedFlow = networkConnectivityManager.isConnectedFlow(lifecycleScope)
        lifecycleScope.launch {
            repeatConnectivityChanges(Lifecycle.State.STARTED, isConnectedFlow, this@TermsAndConditionsActivity)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webview.settings.javaScriptEnabled = true
        // The alert is hidden again whenever a page starts loading, also for links followed inside
        // the web view.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.tvErrorAlert.visibility = View.GONE
            }
        }
    }

    fun loadTermsAndConditions() {
        val endpoint = endpointManager.endpoint
        // For example, PRIVACY_POLICY loads the privacy policy address of whichever endpoint
        // endpointManager holds at call time.
        val url = when (section) {
            Section.TERMS_OF_USE -> endpoint.termsOfUseUrl
            Section.PRIVACY_POLICY -> endpoint.privacyPolicyUrl
        }
        // Clears the offline state that onCreate may have set, before the load starts.
        binding.tvErrorAlert.visibility = View.GONE
        binding.webview.visibility = View.VISIBLE
        binding.webview.loadUrl(url)
    }
}
