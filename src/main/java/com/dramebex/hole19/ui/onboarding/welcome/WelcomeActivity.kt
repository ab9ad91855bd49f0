/*
 * Runs the onboarding welcome flow as a chain of fragment steps. Once the view model emits
 * non-null user data, it builds a navigation graph of six steps that starts at the user step. The
 * public navigate methods move between steps and pass over the location and notification steps
 * when that permission is already granted. A skip button is shown or hidden for each destination
 * label. The flow ends in launchPaywall, which sends a redeem-code deep link to the routing view
 * model, sends any other deep link home, or else launches the premium contract, whose result opens
 * either the welcome premium screen or home.
 */
package com.dramebex.hole19.ui.onboarding.welcome

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.launch
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment

import com.dramebex.hole19.common.app.internals.activities.H19NavigationActivity
import com.dramebex.hole19.databinding.ActivityWelcomeBinding
import com.dramebex.hole19.system.deeplink.RoutingState
import com.dramebex.hole19.system.deeplink.RoutingViewModel
import com.dramebex.hole19.system.deeplink.routes.RedeemCodeAppLink
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.onboarding.welcome.ui.fairtrial.WelcomeFairTrialFragment
import com.dramebex.hole19.ui.onboarding.welcome.ui.location.WelcomeLocationFragment
import com.dramebex.hole19.ui.onboarding.welcome.ui.notifications.WelcomeNotificationFragment
import com.dramebex.hole19.ui.onboarding.welcome.ui.paymentwarmup.WelcomePaymentWarmupFragment
import com.dramebex.hole19.ui.onboarding.welcome.ui.paywall.WelcomePremiumActivityResultContract
import com.dramebex.hole19.ui.onboarding.welcome.ui.trialreminder.WelcomeTrialReminderFragment
import com.dramebex.hole19.ui.onboarding.welcome.ui.user.WelcomeUserFragment
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionActivity
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionArgs

import dagger.hilt.android.AndroidEntryPoint

import hole19.core.extensions.routeTo
import hole19.core.extensions.setSystemBarsTheme
import hole19.sharedLegacy.permissions.hasLocationPermissions
import hole19.sharedLegacy.permissions.hasNotificationPermission
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.updateMargins

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>(ActivityWelcomeBinding::inflate) {

    val viewModel by viewModels<WelcomeViewModel>()
    val routingViewModel by viewModels<RoutingViewModel>()

    /**
     * A null result and a non-converted result both go home. Only a converted result opens the
     * welcome premium screen, and that path, unlike navigateToHome, does not finish this activity.
     */
    private val premiumActivityResult = registerForActivityResult(WelcomePremiumActivityResultContract()) {
        if (it != null && it.convertedToPremium) {
            navigateToWelcomePremium(it.fromRegistration, it.referralCode)
        } else {
            navigateToHome()
        }
    }

    fun hideSkipAction() {
        binding.skip.toGone()
    }

    fun launchPaywall() {
        // Tracking happens before any branch, so every exit from the flow is recorded once here.
        viewModel.trackWelcomeFlowFinished()

        // If no deep link, we might want to show the paywall.
        intent.data?.let { uri ->
            if (RedeemCodeAppLink.path(uri)) {
                // routing handled in routingViewModel collection.
                routingViewModel.handleIntent(intent, this)
                // Returning here keeps the paywall from launching. The outcome arrives through the
                // routingState collector in onCreate, which either routes or goes home.
                return
            } else {
                // Any other deep link skips the paywall and goes straight home.
                navigateToHome()
                return
            }
        }

        // Reached only when the intent carries no data URI, which is the default from buildIntent.
        premiumActivityResult.launch()
    }

    fun navigateToFairTrial() {
        navigate(WelcomeFairTrialFragment.Route)
    }

    fun navigateToHome() {
        startActivity(HomeActivity.buildStartIntent(this))
        // Finishing removes the welcome flow from the back stack, so it is not shown again behind
        // home.
        finish()
    }

    fun navigateToPaymentWarmup() {
        navigate(WelcomePaymentWarmupFragment.Route)
    }

    fun navigateToTrialReminder() {
        navigate(WelcomeTrialReminderFragment.Route)
    }

    /**
     * Part of a chain: location, then notification, then fair trial. For example, if both
     * permissions are already held, this goes straight to the fair trial step.
     */
    fun navigateToWelcomeLocation() {
        if (!hasLocationPermissions()) {
            navigate(WelcomeLocationFragment.Route)
        } else {
            navigateToWelcomeNotification()
        }
    }

    fun navigateToWelcomeNotification() {
        if (!hasNotificationPermission()) {
            navigate(WelcomeNotificationFragment.Route)
        } else {
            navigateToFairTrial()
        }
    }

    fun navigateToWelcomePremium(fromRegistration: Boolean, referralCode: String?) {
        startActivity(WelcomeSubscriptionActivity.buildStartIntent(this, WelcomeSubscriptionArgs(fromRegistration, referralCode)))
    }

    companion object {

        /**
         * A given uri becomes the intent data that launchPaywall later inspects, while a null uri
         * leads to the paywall.
         */
        fun buildIntent(context: Context, uri: Uri? = null) : Intent =
            Intent(context, WelcomeActivity::class.java).putExtras(bundleOf()).apply {
                data = uri
            }
    }

    fun setupNavigation(startDestinationArgs: Any?) {
        // This throws when the value is null or not a String, so the state must carry a user name
        // before the graph can be built.
        val userName = startDestinationArgs as? String ?: throw IllegalArgumentException("Missing user data")
        // The welcome flow starts on the user step, carrying the user's name as route argument.
        navController.graph = navController.createGraph(startDestination = WelcomeUserFragment.Route(userName)) {
            fragment<WelcomeUserFragment, WelcomeUserFragment.Route> {
                // These labels are the keys the destination listener in onCreate matches on, so
                // each step needs a distinct label.
                label = WelcomeUserFragment.Navigation.destinationLabel
            }
            fragment<WelcomeLocationFragment, WelcomeLocationFragment.Route> {
                label = WelcomeLocationFragment.Navigation.destinationLabel
            }
            fragment<WelcomeNotificationFragment, WelcomeNotificationFragment.Route> {
                label = WelcomeNotificationFragment.Navigation.destinationLabel
            }
            fragment<WelcomeFairTrialFragment, WelcomeFairTrialFragment.Route> {
                label = WelcomeFairTrialFragment.Navigation.destinationLabel
            }
            fragment<WelcomePaymentWarmupFragment, WelcomePaymentWarmupFragment.Route> {
                label = WelcomePaymentWarmupFragment.Navigation.destinationLabel
            }
            fragment<WelcomeTrialReminderFragment, WelcomeTrialReminderFragment.Route> {
                label = WelcomeTrialReminderFragment.Navigation.destinationLabel
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels any earlier setup still running. filterNotNull waits until
                // user data exists before building navigation.
                viewModel.state.filterNotNull().collectLatest { data -> setupNavigation(data.userName) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Emissions come from routingViewModel.handleIntent, which launchPaywall calls for
                // redeem-code links.
                routingViewModel.routingState.collectLatest { state ->
                    when (state) {
                        is RoutingState.RouteAvailable -> routeTo(state.intent)
                        is RoutingState.RouteUnavailable -> navigateToHome()
                    }
                }
            }
        }
        // Back presses are swallowed during the welcome flow.
        onBackPressedDispatcher.addCallback(this) { }
        setSystemBarsTheme(true, true)

        // The skip button stays below the status bar, and the fragment container stays above the
        // navigation bar.
        onSystemBarsInsets { insets ->
            binding.skip.updateMargins(top = insets.top)
            binding.fragmentContainer.updateMargins(bottom = insets.bottom)
        }

        // Only the location and notification steps show skip. Each skip records its step, then
        // moves through the same permission-aware chain: skipping location still jumps past
        // notification if that permission is granted.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.label) {
                WelcomeUserFragment.Navigation.destinationLabel -> hideSkipAction()
                WelcomeLocationFragment.Navigation.destinationLabel -> showSkipAction {
                    viewModel.trackWelcomeFlowTapSkip(WelcomeFlowStep.LOCATION)
                    navigateToWelcomeNotification()
                }
                WelcomeNotificationFragment.Navigation.destinationLabel -> showSkipAction {
                    viewModel.trackWelcomeFlowTapSkip(WelcomeFlowStep.NOTIFICATION)
                    navigateToFairTrial()
                }
                WelcomeFairTrialFragment.Navigation.destinationLabel -> hideSkipAction()
                WelcomePaymentWarmupFragment.Navigation.destinationLabel -> hideSkipAction()
                WelcomeTrialReminderFragment.Navigation.destinationLabel -> hideSkipAction()
            }
        }
    }

    /**
     * Each call replaces the earlier click listener, so the button always runs the action for the
     * current step.
     */
    fun showSkipAction(function: () -> Unit) {
        binding.skip.toVisible()
        binding.skip.setOnClickListener {
            function()
        }
    }
}
