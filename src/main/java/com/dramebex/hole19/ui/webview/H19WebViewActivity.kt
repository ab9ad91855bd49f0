/*
 * Shows one web page inside the app. Callers build the intent with newIntent or launch, giving a
 * URL and an optional title resource. onCreate sets up the toolbar, back handling and the WebView,
 * then loads the URL once the view model supplies an optional auth token and the webview flag. The
 * WebViewClient swaps a progress bar and the WebView around each page load.
 */
package com.dramebex.hole19.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ActivityWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.launch

@AndroidEntryPoint
class H19WebViewActivity : Hilt_H19WebViewActivity<ActivityWebViewBinding>() {

    companion object {
        const val BUNDLE_TITLE: String = "bundle_title"
        const val BUNDLE_URL: String = "bundle_url"

        fun newIntent(context: Context, url: String, @StringRes title: Int? = null): Intent {
            val intent = Intent(context, H19WebViewActivity::class.java)
            intent.putExtra(BUNDLE_URL, url)
            if (title != null) {
                intent.putExtra(BUNDLE_TITLE, title)
            }
            return intent
        }

        fun launch(context: Context, url: String, @StringRes title: Int? = null) {
            context.startActivity(newIntent(context, url, title))
        }
    }

    val viewModel: H19WebViewViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityWebViewBinding = ActivityWebViewBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // -1 marks a missing title extra, so an intent from newIntent without a title shows the
        // app name.
        val titleExtra = intent.getIntExtra(BUNDLE_TITLE, -1)
        val title = getString(if (titleExtra == -1) R.string.app_name else titleExtra)
        // The URL extra is required: starting this screen without BUNDLE_URL throws here, and
        // newIntent always sets it.
        val url = intent.getStringExtra(BUNDLE_URL)!!
        onSystemBarsInsets(autoBottomInsets = true)
        setToolbarLayout(binding.toolbarLayout, title)
        setupOnBackPressedDispatcher()
        // Settings and the client are installed before the coroutine below calls loadUrl, so the
        // first page already gets the progress handling.
        setupWebView()

        // The token lookup suspends, so the load waits for it; with no token the page is requested
        // without an Authorization header.
        lifecycleScope.launch {
            val token = viewModel.getAuthToken()
            val headers = if (token != null) mapOf("Authorization" to token) else emptyMap<String, String>()
            binding.webView.loadUrl(viewModel.withQuery(url), headers)
        }
    }

    fun setupOnBackPressedDispatcher() {
        // Tied to this activity's lifecycle; back first walks the WebView's own history and closes
        // the screen only when no earlier page remains.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true

            // Passing true also drops cached disk files, so each opening of this screen fetches
            // pages anew.
            clearCache(true)

            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // let the WebView load every URL itself
                    return false
                }

                // Runs for every page load, including links followed inside the WebView, and hides
                // the page until onPageFinished shows it again; the bar only jumps between 0 and
                // 100.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.progressBar.progress = 0
                    binding.progressBar.toVisible()
                    binding.webView.toGone()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.progress = 100
                    binding.progressBar.toGone()
                    binding.webView.toVisible()
                }
            }
        }
    }
}
