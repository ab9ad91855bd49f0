/*
 * Holds the system splash screen for at least one second while the view model decides where the
 * app starts, then opens that screen and closes itself. onCreate installs the splash, keeps it up
 * on a timer, and collects the view model's side effects. setSplashNavigationState maps each
 * effect to a target activity. The incoming data URI is forwarded to every target except home.
 */
package com.dramebex.hole19.ui.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.databinding.ActivitySplashBinding
import com.dramebex.hole19.qa.endpoint.EndpointActivity
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.onboarding.landing.LandingActivity
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeActivity
import com.dramebex.hole19.ui.premium.preemptiveprompt.PreemptivePromptFromScreen
import com.dramebex.hole19.uilegacy.authentication.savedaccount.SavedAccountActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.setSystemBarsTheme
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    companion object {
        val LOADING_DELAY = 1.seconds

        /**
         * A non-null uri becomes the intent's data, which navigateTo later copies onto the next
         * screen.
         */
        fun buildStartIntent(
            context: Context,
            uri: Uri? = null,
        ) = Intent(context, SplashActivity::class.java)
            .putExtras(bundleOf())
            .apply {
                uri?.let {
                    data = it
                }
            }
    }

    val viewModel: SplashViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash is installed before super.onCreate so it is attached before the activity's
        // content is set up.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        setSystemBarsTheme(false, false)

        // Keep the system splash visible for at least LOADING_DELAY
        val startTime = System.currentTimeMillis()
        // The condition is checked repeatedly and keeps the splash while it returns true. For
        // example, it holds at 400 ms and is released at 1000 ms.
        splashScreen.setKeepOnScreenCondition {
            System.currentTimeMillis() - startTime < LOADING_DELAY.inWholeMilliseconds
        }

        val sideEffects = viewModel.sideEffects
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled on destroy.
            // collectLatest drops the handling of an earlier effect if a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffects.collectLatest {
                    setSplashNavigationState(it)
                }
            }
        }
    }

    fun setSplashNavigationState(state: SplashNavigationSideEffect) {
        when (state) {
            SplashNavigationSideEffect.ChooseEndpoint.INSTANCE -> navigateTo<EndpointActivity>()

            SplashNavigationSideEffect.NavigateToHome.INSTANCE -> {
                navigateToHome()
            }

            SplashNavigationSideEffect.NavigateToLanding.INSTANCE -> navigateTo<LandingActivity>()

            SplashNavigationSideEffect.NavigateToSavedAccount.INSTANCE -> {
                navigateTo<SavedAccountActivity>()
            }

            SplashNavigationSideEffect.NavigateToWelcome.INSTANCE -> navigateTo<WelcomeActivity>()
        }
    }

    /**
     * The target starts with an empty extras bundle and this activity's data URI, if any. finish()
     * keeps Back from returning to the splash.
     */
    inline fun <reified T : Any> navigateTo() {
        val intent = Intent(this, T::class.java).putExtras(bundleOf())
        this.intent.data?.let {
            intent.data = it
        }
        startActivity(intent)
        finish()
    }

    private fun navigateToHome() {
        // Home receives no data URI, only false and the SPLASH origin.
        startActivity(HomeActivity.buildStartIntent(this, false, PreemptivePromptFromScreen.SPLASH))
        finish()
    }
}
