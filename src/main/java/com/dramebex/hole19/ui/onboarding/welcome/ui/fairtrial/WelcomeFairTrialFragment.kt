/*
 * Shows the fair-trial policy primer in the welcome flow. When its button is tapped, it records
 * the continue tap for that step and asks the host activity to move to the payment warmup. The
 * fragment inflates a view binding whose root hosts a Compose screen, and that screen only lays
 * out the primer scaffold and forwards the button lambda.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.fairtrial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dramebex.hole19.common.app.internals.fragments.NavigationSpec
import com.dramebex.hole19.databinding.FragmentWelcomeFairTrialBinding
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
class WelcomeFairTrialFragment : Hilt_WelcomeFairTrialFragment<FragmentWelcomeFairTrialBinding>() {

    @Serializable
    data object Route

    object Navigation : NavigationSpec()

    /**
     * Scoped to the host activity, so this fragment uses the same view model instance as anything
     * else in that activity.
     */
    private val viewModel: WelcomeViewModel by activityViewModels()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWelcomeFairTrialBinding {
        /**
         * attachToParent is false because the fragment framework adds the returned root to the
         * container itself.
         */
        return FragmentWelcomeFairTrialBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setComposableContent {
            // The cast requires WelcomeActivity as host, and any other host throws
            // ClassCastException. Tracking comes first, so the tap is recorded before navigation
            // starts.
            WelcomeFairTrialScreen(
                onSelectContinue = {
                    viewModel.trackWelcomeFlowTapContinue(
                        step = WelcomeFlowStep.FAIR_TRIAL_POLICY)
                    (requireActivity() as WelcomeActivity).navigateToPaymentWarmup()
                }
            )
        }
    }
}

@Composable
fun WelcomeFairTrialScreen(onSelectContinue: () -> Unit) {
    WelcomePrimerScaffold(
        titleRes = R.string.on_boarding_fair_trial_title,
        imageRes = R.drawable.img_welcome_fair_trial,
        buttonText = stringResource(R.string.on_boarding_fair_trial_action),
        buttonAction = onSelectContinue,
        subtitleRes = R.string.on_boarding_fair_trial_description,
        fixedSpacer = true,
    )
}

/**
 * Renders at 360 by 800 dp with an empty button action, because the preview has no activity to
 * navigate.
 */
@Preview(device = "spec:width=360dp,height=800dp,dpi=480")
@Composable
fun WelcomeFairTrialScreenPreview() {
    H19ThemePreview { WelcomeFairTrialScreen(onSelectContinue = {}) }
}
