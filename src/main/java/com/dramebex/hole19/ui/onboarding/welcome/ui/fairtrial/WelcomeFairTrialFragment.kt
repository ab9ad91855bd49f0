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

@AndroidEntryPoint
class WelcomeFairTrialFragment : Hilt_WelcomeFairTrialFragment<FragmentWelcomeFairTrialBinding>() {

    @Serializable
    data object Route

    object Navigation : NavigationSpec()

    /**
     * Shared with the activity so every welcome step uses one instance and WelcomePresented is
     * tracked only once.
     */
    private val viewModel: WelcomeViewModel by activityViewModels()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWelcomeFairTrialBinding {
        /**
         * Passing false leaves attaching the view to the container to the fragment manager.
         */
        return FragmentWelcomeFairTrialBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setComposableContent {
            // Tracks continue before navigating. The cast throws unless the host activity is
            // WelcomeActivity.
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
