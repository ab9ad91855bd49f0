/*
 * Shows the trial-reminder step of the welcome onboarding flow and hands off to the paywall. The
 * fragment inflates a binding whose root view hosts Compose content, and
 * WelcomeTrialReminderScreen fills the shared primer scaffold with this step's title, image,
 * subtitle and button. Tapping the button records a continue tap for TRIAL_REMINDER on the
 * activity-scoped view model, then asks the hosting WelcomeActivity to launch the paywall.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.trialreminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dramebex.hole19.common.app.internals.fragments.NavigationSpec
import com.dramebex.hole19.databinding.FragmentWelcomeTrialReminderBinding
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeActivity
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeFlowStep
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposableContent
import kotlinx.serialization.Serializable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.onboarding.welcome.ui.primers.WelcomePrimerScaffold
import hole19.design.compose.utils.H19ThemePreview

@AndroidEntryPoint
class WelcomeTrialReminderFragment : Hilt_WelcomeTrialReminderFragment<FragmentWelcomeTrialReminderBinding>() {
    
    /**
     * Obtained from the activity, so this is the same WelcomeViewModel the activity and the other
     * welcome steps see.
     */
    private val viewModel: WelcomeViewModel by activityViewModels()

    /**
     * Route carries no arguments, so reaching this step needs no data from the previous one.
     */
    @Serializable
    data object Route
    object Navigation : NavigationSpec()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWelcomeTrialReminderBinding {
        return FragmentWelcomeTrialReminderBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set in onViewCreated because the binding, and so rootView, exists only once the view has
        // been inflated.
        binding.rootView.setComposableContent {
            WelcomeTrialReminderScreen { 
                // Tracking runs before the paywall launch; requireActivity throws if the fragment
                // is detached, and the cast requires the host to be WelcomeActivity.
                viewModel.trackWelcomeFlowTapContinue(WelcomeFlowStep.TRIAL_REMINDER)
                (requireActivity() as WelcomeActivity).launchPaywall()
            }
        }
    }
}

/**
 * Shows the trial reminder primer; onAction is the scaffold's button action.
 */
@Composable
fun WelcomeTrialReminderScreen(onAction: () -> Unit) {
    WelcomePrimerScaffold(
        titleRes = R.string.on_boarding_trial_reminder_title,
        imageRes = R.drawable.img_welcome_trial_reminder,
        buttonText = stringResource(R.string.on_boarding_trial_reminder_action),
        buttonAction = onAction,
        subtitleRes = R.string.on_boarding_trial_reminder_description,
    )
}

@Preview
@Composable
fun WelcomeTrialReminderScreenPreview() {
    // A no-op action is passed so the preview renders without a fragment or view model.
    H19ThemePreview { WelcomeTrialReminderScreen(onAction = {}) }
}
