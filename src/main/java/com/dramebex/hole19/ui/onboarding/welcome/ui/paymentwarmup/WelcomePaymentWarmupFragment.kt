/*
 * Shows the payment warm-up step of the welcome onboarding as a Compose screen inside a
 * view-binding fragment. The fragment inflates its binding, and once the view exists it puts the
 * composable into the binding's root view. A continue tap first records a tracking event on the
 * shared view model, then asks the hosting activity to move on to the trial reminder step.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.paymentwarmup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dramebex.hole19.common.app.internals.fragments.NavigationSpec
import com.dramebex.hole19.databinding.FragmentWelcomePaymentWarmupBinding
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeActivity
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeFlowStep
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposableContent
import kotlinx.serialization.Serializable

@AndroidEntryPoint
class WelcomePaymentWarmupFragment :
    Hilt_WelcomePaymentWarmupFragment<FragmentWelcomePaymentWarmupBinding>() {

    /**
     * Scoped to the activity, so the tracking call reaches the same view model instance that the
     * activity and the other welcome steps use.
     */
    private val viewModel: WelcomeViewModel by activityViewModels()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentWelcomePaymentWarmupBinding =
        FragmentWelcomePaymentWarmupBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootView.setComposableContent {
            // The cast needs the host to be WelcomeActivity, and it throws ClassCastException
            // under any other activity.
            WelcomePaymentWarmupScreen(onContinue = {
                viewModel.trackWelcomeFlowTapContinue(WelcomeFlowStep.PAYMENT_WARMUP)
                (requireActivity() as WelcomeActivity).navigateToTrialReminder()
            })
        }
    }

    @Serializable
    data object Route

    object Navigation : NavigationSpec()
}
