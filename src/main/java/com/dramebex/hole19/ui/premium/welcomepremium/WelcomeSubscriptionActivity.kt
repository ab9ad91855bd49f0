/*
 * Shows the welcome screen after a subscription and then routes the user onward. The tier flag in
 * the launch args picks the icon, title, description and button text. The activity collects side
 * effects from its view model. A UserSynced effect sends a local broadcast and schedules an
 * automatic Done. A CompleteFlow effect either opens home or just finishes, and ShowError shows a
 * toast. Both buttons send their action to the view model rather than navigating directly.
 */
package com.dramebex.hole19.ui.premium.welcomepremium

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.databinding.ActivityWelcomeSubscriptionBinding
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.setSystemBarsTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.dramebex.hole19.ui.home.HomeActivityReferralArgs

@AndroidEntryPoint
class WelcomeSubscriptionActivity :
    Hilt_WelcomeSubscriptionActivity<ActivityWelcomeSubscriptionBinding>() {
    val viewModel: WelcomeSubscriptionViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityWelcomeSubscriptionBinding =
        ActivityWelcomeSubscriptionBinding.inflate(inflater)

    /**
     * Resolved lazily on first access, which is setViewsBinding during onCreate. A launch intent
     * without this extra, or with a value of another type, therefore fails while the activity is
     * being created.
     */
    val args: WelcomeSubscriptionArgs by lazy {
        // The typed getParcelableExtra overload only exists from API 33 on
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_WELCOME_SUBSCRIPTION, WelcomeSubscriptionArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_WELCOME_SUBSCRIPTION) as? WelcomeSubscriptionArgs
        }
        // Throws a NullPointerException when the extra is absent or could not be cast.
        parcelable!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSystemBarsInsets(autoTopInsets = true, autoBottomInsets = true)
        setSystemBarsTheme(false, false)
        setViewsBinding()

        val sideEffects = viewModel.sideEffects
        lifecycleScope.launch {
            // Collection stays active while the activity is at least CREATED, so effects are still
            // handled while it is stopped in the background. handleSideEffects does not suspend,
            // so collectLatest never cuts an effect short and each one is handled in full.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffects.collectLatest { handleSideEffects(it) }
            }
        }
    }

    fun setViewsBinding() {
        // Every text and icon choice below branches on this one flag, so the intelligence and
        // premium variants always stay consistent with each other.
        val isIntelligenceTier = args.isIntelligenceTier
        binding.apply {
            premiumIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@WelcomeSubscriptionActivity,
                    if (isIntelligenceTier) {
                        R.drawable.ic_ds19_intelligence_rounded
                    } else {
                        R.drawable.ic_ds19_premium_star_rounded
                    },
                ),
            )
            title.setText(
                getString(
                    if (isIntelligenceTier) {
                        R.string.intelligence_welcomeTitle
                    } else {
                        R.string.premium_welcomeTitle
                    },
                ),
            )
            description.setText(
                getString(
                    if (isIntelligenceTier) {
                        R.string.intelligence_welcomeDescription
                    } else {
                        R.string.premium_welcomeDescription
                    },
                ),
            )

            // Close and continue differ only in the action sent; any navigation happens when the
            // view model emits a side effect back.
            close.setOnClickListener {
                viewModel.completeFlow(WelcomeSubscriptionAction.Close)
            }

            continueButton.setText(
                getString(
                    if (isIntelligenceTier) {
                        R.string.handicapCalculator_getStarted
                    } else {
                        R.string.general_great
                    },
                ),
            )

            continueButton.setOnClickListener {
                viewModel.completeFlow(WelcomeSubscriptionAction.Done)
            }
        }
    }

    fun sendPremiumBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.dramebex.hole19.round.become_premium"))
    }

    /**
     * Runs in lifecycleScope, so a pending timer is cancelled if the activity is destroyed before
     * the 3500 ms delay elapses.
     */
    fun startCountdownTimer(hasOngoingRound: Boolean) {
        lifecycleScope.launch {
            delay(FEED_OPEN_DELAY_MS)
            // Sends the same Done action as tapping the continue button.
            viewModel.completeFlow(WelcomeSubscriptionAction.Done)
        }
    }

    fun completeFlow(hasOngoingRound: Boolean) {
        // With an ongoing round nothing new is started, so finishing returns the user to whatever
        // screen lies beneath in the back stack.
        if (!hasOngoingRound) {
            navigateToHome()
        }
        finish()
    }

    fun handleSideEffects(sideEffect: WelcomeSubscriptionSideEffect) {
        when (sideEffect) {
            is WelcomeSubscriptionSideEffect.UserSynced -> {
                sendPremiumBroadcast()
                startCountdownTimer(sideEffect.hasOngoingRound)
            }

            is WelcomeSubscriptionSideEffect.CompleteFlow -> {
                completeFlow(sideEffect.hasOngoingRound)
            }

            is WelcomeSubscriptionSideEffect.ShowError -> {
                // A throwable with a null message produces no toast.
                sideEffect.throwable.message?.let(::showToast)
            }
        }
    }

    private fun navigateToHome() {
        val inviteCode = args.referralCode
        // A referral code takes precedence over the registration flag. For example, with no code
        // and fromRegistration true the user lands on PlayGolf; with no code and false the user
        // lands on Profile.
        val launchIntent = if (inviteCode != null) {
            HomeActivity.buildUserInviteIntent(this, HomeActivityReferralArgs(inviteCode))
        } else {
            HomeActivity.buildRedirectToSectionIntent(
                context = this,
                section = if (args.fromRegistration) HomeSection.PlayGolf else HomeSection.Profile,
            )
        }
        startActivity(launchIntent)
    }

    companion object {
        const val EXTRA_WELCOME_SUBSCRIPTION = "extra_welcome_subscription"

        const val FEED_OPEN_DELAY_MS = 3500L

        /**
         * Callers that pass no args get a default WelcomeSubscriptionArgs instance.
         */
        fun buildStartIntent(
            context: Context,
            welcomeSubscriptionArgs: WelcomeSubscriptionArgs = WelcomeSubscriptionArgs(),
        ): Intent = Intent(context, WelcomeSubscriptionActivity::class.java).apply {
            putExtras(
                bundleOf(
                    EXTRA_WELCOME_SUBSCRIPTION to welcomeSubscriptionArgs,
                ),
            )
        }

        /**
         * Reads the same key that buildStartIntent writes, so the view model sees the args carried
         * by the launch intent. Throws if the key is missing.
         */
        fun getWelcomeSubscriptionArgs(savedStateHandle: SavedStateHandle): WelcomeSubscriptionArgs =
            savedStateHandle.get<WelcomeSubscriptionArgs>(EXTRA_WELCOME_SUBSCRIPTION)!!
    }
}
