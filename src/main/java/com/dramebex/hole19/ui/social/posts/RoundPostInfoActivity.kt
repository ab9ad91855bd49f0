/*
 * Shows the web page at a link passed in the start intent inside a WebView, with a progress bar
 * while a page loads and an error alert while offline. onCreate reads the link, installs the
 * WebView client, loads at once if connected and then starts watching connectivity. The WebView's
 * visibility is the shared state: the client hides it when a page starts and shows it when it
 * finishes, and the connectivity collector reloads only while it is hidden.
 */
package com.dramebex.hole19.ui.social.posts

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.databinding.ActivityRoundPostInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RoundPostInfoActivity : Hilt_RoundPostInfoActivity<ActivityRoundPostInfoBinding>() {

    @Inject
    lateinit var networkConnectivityManager: NetworkConnectivityManager

    /**
     * Stays null when the intent has no ROUND_LINK extra, in which case loading does nothing.
     */
    private var shareLink : String? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.roundPostWebview.settings.javaScriptEnabled = true
        binding.roundPostWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Filling the bar before hiding it leaves it ready to be reset to 0 by the next
                // onPageStarted.
                binding.roundInfoProgressBar.progress = 100
                binding.roundInfoProgressBar.visibility = View.GONE
                binding.roundPostWebview.visibility = View.VISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.roundInfoProgressBar.progress = 0
                binding.roundPostWebview.visibility = View.GONE
                binding.roundInfoProgressBar.visibility = View.VISIBLE
            }

            // Pages with certificate errors are never loaded
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                e: SslError?
            ) {
                Log.methodCall()
                super.onReceivedSslError(view, handler, e)
                handler?.cancel()
            }
        }
    }

    private fun loadRoundInfoPage(){
        // Marking the WebView visible stops a later connectivity event from reloading it;
        // onPageStarted hides it again until the page finishes.
        binding.roundPostWebview.visibility = View.VISIBLE
        shareLink?.let { binding.roundPostWebview.loadUrl(it) }
    }

    private fun observeConnectivityChanges() {

        // The flow is tied to lifecycleScope, so it lives no longer than this activity.
        val isConnectedFlow = networkConnectivityManager.isConnectedFlow(lifecycleScope)

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the current connection
            // state is handled again after the activity comes back to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                isConnectedFlow.collectLatest {isConnected->
                    if (isConnected){
                        // Reloads only when nothing is showing, for example after starting offline
                        // or while a page had not finished, so a reconnect does not reload a page
                        // already on screen.
                        if (binding.roundPostWebview.visibility != View.VISIBLE){
                            binding.tvErrorAlert.visibility = View.GONE
                            loadRoundInfoPage()
                        }
                    }else{
                        binding.tvErrorAlert.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(binding.toolbarLayout)
        // Read before any load, since both load paths use this field.
        shareLink = intent.getStringExtra(ROUND_LINK_TAG)
        setupWebView()
        if (networkConnectivityManager.isConnected){
            loadRoundInfoPage()
        }else{
            binding.roundPostWebview.visibility = View.GONE
        }
        observeConnectivityChanges()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            android.R.id.home ->{
                // The toolbar's home button acts the same as the system back action.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityRoundPostInfoBinding = ActivityRoundPostInfoBinding.inflate(inflater)

    companion object{
        const val ROUND_LINK_TAG = "ROUND_LINK"

        // Callers should start this activity through this intent so the link sits under the key
        // onCreate reads.
        fun buildStartIntent(context: Context, shareLink :String) : Intent{
            return Intent(context, RoundPostInfoActivity::class.java).apply {
                putExtra(ROUND_LINK_TAG, shareLink)
            }
        }
    }
}
