/*
 * Turns an incoming launch or deep-link intent into a navigation step while a splash screen is
 * shown. Each intent from onStart or onNewIntent goes to RoutingViewModel, and onCreate collects
 * the view model's routingState. A RouteAvailable state hands its intent array to routeTo, and
 * RouteUnavailable finishes the activity. The splash screen stays up for at least LOADING_DELAY,
 * counted from onCreate.
 */
package com.dramebex.hole19.system.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.databinding.RoutingActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.routeTo
import hole19.sharedLegacy.logging.Log
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Deprecated("Migrate this class to be the SplashActivity instead")
class RoutingActivity : Hilt_RoutingActivity<RoutingActivityBinding>() {

    val viewModel: RoutingViewModel by viewModels()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later onStart calls re-read it instead of the one that
        // first launched the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so an intent is handled again each time the activity comes back to
        // the foreground.
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        Log.i("Handling new deeplink intent")
        viewModel.handleIntent(intent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen API must be installed before super.onCreate, or the splash theme is
        // not swapped correctly.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        val loadingStartMark = System.currentTimeMillis()
        // Keep the splash screen visible for at least LOADING_DELAY
        splashScreen.setKeepOnScreenCondition {
            // Returns true while less than 1000 ms have passed: at 700 ms elapsed the splash
            // stays, and at 1000 ms it is dismissed.
            System.currentTimeMillis() - loadingStartMark < LOADING_DELAY.inWholeMilliseconds
        }
        val routingState = viewModel.routingState
        lifecycleScope.launch {
            // With CREATED, collection runs from creation until the activity is destroyed, so
            // states arriving while stopped are still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels handling of an older state if a newer one arrives first.
                routingState.collectLatest { state ->
                    when (state) {
                        is RoutingState.RouteAvailable -> {
                            this@RoutingActivity.routeTo(state.intent)
                        }
                        is RoutingState.RouteUnavailable -> {
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        RoutingActivityBinding.inflate(inflater, null, false)

    companion object {
        val LOADING_DELAY = 1.seconds

        fun buildIntent(context: Context) = Intent(context, RoutingActivity::class.java)
            .putExtras(bundleOf())
    }
}
