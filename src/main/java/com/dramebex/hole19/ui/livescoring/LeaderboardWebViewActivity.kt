/*
 * Shows a leaderboard web page inside the app. onCreate sets the toolbar, configures the web view
 * and loads the URL that the view model supplies. It also routes the back button through the page
 * history. buildStartIntent stores the slug and source screen as one arguments object under
 * EXTRA_LEADERBOARD_ARGS, and getArgs reads that object back from a SavedStateHandle under the
 * same key.
 */
package com.dramebex.hole19.ui.livescoring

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
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.databinding.ActivityLeaderboardWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

/**
 * Hosts a web view to load a leaderboard
 */
@AndroidEntryPoint
class LeaderboardWebViewActivity :
    Hilt_LeaderboardWebViewActivity<ActivityLeaderboardWebviewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout)
        setupWebView()

        // Back moves through the pages visited in the web view first. Only when there is no
        // earlier page does it close the activity.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.leaderboardWebView.canGoBack()) {
                binding.leaderboardWebView.goBack()
            } else {
                finish()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        binding.leaderboardWebView.apply {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            // Passing true also clears cached files on disk, so each setup fetches the page fresh
            // instead of showing a stored copy.
            clearCache(true)
            webViewClient = object : WebViewClient() {
                // Runs when a load ends, the reverse of onPageStarted: the progress bar is filled
                // and hidden and the page is shown.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.progress = 100
                    binding.progressBar.toGone()
                    binding.leaderboardWebView.toVisible()
                }

                // Runs for each new page, including links followed inside the view, so every load
                // hides the page behind a reset progress bar until onPageFinished.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.progressBar.progress = 0
                    binding.progressBar.toVisible()
                    binding.leaderboardWebView.toGone()
                }

                // Returning false lets the web view load every link itself, so navigation stays on
                // this screen and in its back history.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean = false
            }
            // This is where the lazily created view model is first used, so it is built at this
            // point.
            loadUrl(viewModel.getLeaderboardUrl())
        }
    }

    val viewModel: LeaderboardWebViewViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityLeaderboardWebviewBinding.inflate(inflater)

    companion object {
        // Putting the arguments object into the intent requires LeaderboardWebViewArguments to be
        // Parcelable or Serializable.
        fun buildStartIntent(
            context: Context,
            leaderboardSlug: String,
            leaderboardsFromScreen: LeaderboardsFromScreen
        ) = Intent(context, LeaderboardWebViewActivity::class.java).putExtra(
            EXTRA_LEADERBOARD_ARGS,
            LeaderboardWebViewArguments(leaderboardSlug, leaderboardsFromScreen),
        )

        const val EXTRA_LEADERBOARD_ARGS = "LeaderboardWebViewArguments"

        // The !! throws if nothing is stored under EXTRA_LEADERBOARD_ARGS, so the handle must hold
        // the arguments put there by buildStartIntent.
        fun getArgs(savedStateHandle: SavedStateHandle): LeaderboardWebViewArguments =
            savedStateHandle.get<LeaderboardWebViewArguments>(EXTRA_LEADERBOARD_ARGS)!!
    }
}
