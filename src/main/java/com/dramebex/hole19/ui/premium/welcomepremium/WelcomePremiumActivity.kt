/*
 * Shows the welcome-to-premium screen, then sends the user to Home after a tap on close or
 * continue, or after a delay that the view model requests through a side effect. Two
 * lifecycle-bound coroutines collect the view model's flows: each isUserSynced value sends the
 * premium broadcast, and each side effect becomes a toast or a countdown. Before Home opens, every
 * path tracks an analytics event, then starts Home and finishes this screen.
 */
package com.dramebex.hole19.ui.premium.welcomepremium

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.databinding.ActivityWelcomePremiumBinding
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeActivityReferralArgs
import com.dramebex.hole19.ui.home.HomeSection
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.setSystemBarsTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomePremiumActivity : Hilt_WelcomePremiumActivity<ActivityWelcomePremiumBinding>() {
    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityWelcomePremiumBinding.inflate(inflater)

    val viewModel: WelcomePremiumViewModel by viewModels()

    /**
     * This is read from the intent on each access and defaults to false when the extra is absent,
     * so Home opens on Profile unless the caller set it.
     */
    val fromRegistration: Boolean
        get() = intent.getBooleanExtra(EXTRA_FROM_REGISTRATION, false)

    private fun navigateToHome() {
        // With a referral code, open Home through the user-invite intent;
        // otherwise redirect to a Home section
        val referralCode = intent.getStringExtra(EXTRA_REFERRAL_CODE)
        // This local shadows the activity's intent, so the referral code must be read from the
        // activity's intent first. For example, a code of "ABC" gives the invite intent, and null
        // gives the section intent.
        val intent = referralCode?.let {
            HomeActivity.buildUserInviteIntent(this, HomeActivityReferralArgs(it))
        } ?: HomeActivity.buildRedirectToSectionIntent(
            this,
            section = if (fromRegistration) HomeSection.PlayGolf else HomeSection.Profile,
            null,
            null,
            null,
            null,
            null,
            false,
        )
        startActivity(intent)
        setResult(Activity.RESULT_OK)
        // Finishing removes this screen, so back from Home does not return here.
        finish()
    }

    fun handleSideEffects(sideEffect: WelcomePremiumSideEffect) {
        when (sideEffect) {
            is WelcomePremiumSideEffect.ShowError -> {
                // An error whose throwable has no message shows no toast.
                sideEffect.throwable.message?.let { showToast(it) }
            }

            WelcomePremiumSideEffect.StartCountdownTimer -> {
                startCountdownTimer()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onSystemBarsInsets(padNavBar = true)

        setSystemBarsTheme(
            lightStatus = false,
            lightNavigation = false
        )

        binding.close.setOnClickListener {
            viewModel.trackWelcomeFlowPremiumCancelled()
            navigateToHome()
        }

        binding.continueButton.setOnClickListener {
            viewModel.trackWelcomeFlowTapPremiumDone()
            navigateToHome()
        }

        lifecycleScope.launch {
            // Collection runs from CREATED until destroy, and collectLatest cancels a handler that
            // is still running when a new value arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.isUserSynced.collectLatest {
                    sendPremiumBroadcast()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { sideEffectEvent ->
                    handleSideEffects(sideEffectEvent)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setResult(Activity.RESULT_OK)
    }

    fun sendPremiumBroadcast() {
        // Local broadcast telling other parts of the app that the user became premium
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("com.dramebex.hole19.round.become_premium"))
    }

    fun startCountdownTimer() {
        // The coroutine runs in lifecycleScope, so the wait is cancelled if the activity is
        // destroyed before the delay ends.
        lifecycleScope.launch {
            delay(FEED_OPEN_DELAY_MS)
            viewModel.trackWelcomeFlowTapPremiumDone()
            navigateToHome()
        }
    }

    companion object {
        const val EXTRA_FROM_REGISTRATION = "extra_fromRegistration"
        const val EXTRA_REFERRAL_CODE = "extra_referralCode"

        /**
         * This is 3.5 seconds between the StartCountdownTimer side effect and opening Home.
         */
        const val FEED_OPEN_DELAY_MS = 3500L

        /**
         * A null referralCode is stored as a null extra, so navigateToHome reads null and takes
         * the section route.
         */
        fun buildStartIntent(
            context: Context,
            welcomePremiumArgs: WelcomePremiumArgs = WelcomePremiumArgs()
        ) = Intent(context, WelcomePremiumActivity::class.java).putExtras(
            bundleOf(
                EXTRA_FROM_REGISTRATION to welcomePremiumArgs.fromRegistration,
                EXTRA_REFERRAL_CODE to welcomePremiumArgs.referralCode
            )
        )
    }
}
