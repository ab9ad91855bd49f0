/*
 * Shows the onboarding step that asks for notification permission and moves on to the fair trial
 * step once permission exists. The continue button either navigates at once or tracks and requests
 * permission through the injected provider, and the result comes back to a launcher created with
 * the fragment. onResume repeats the permission check, so a grant made outside the screen also
 * advances the flow. The view model is scoped to the hosting activity.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.fragments.NavigationSpec
import com.dramebex.hole19.databinding.FragmentWelcomeNotificationBinding
import com.dramebex.hole19.system.permissions.PhonePermissionsProvider
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeActivity
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import hole19.sharedLegacy.permissions.hasNotificationPermission
import hole19.sharedLegacy.permissions.registerPermissionResult
import hole19.ui.extensions.updateMargins
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@AndroidEntryPoint
class WelcomeNotificationFragment : Hilt_WelcomeNotificationFragment<FragmentWelcomeNotificationBinding>() {

    @Serializable
    data object Route

    object Navigation : NavigationSpec()

    @Inject
    lateinit var permissionsProvider: PhonePermissionsProvider

    internal val viewModel: WelcomeViewModel by activityViewModels()

    /**
     * The callback hands the result to the provider inside lifecycleScope, while the tracking call
     * runs straight away, so tracking may finish before the provider call does.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerPermissionResult { isGranted ->
        lifecycleScope.launch {
            permissionsProvider.onNotificationPermissionResult(isGranted)
        }
        viewModel.trackWelcomeFlowTapAllowNotification(isGranted)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWelcomeNotificationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom margin is the 20 spacing plus the bottom inset, so with an inset of 48px the
        // button sits spacing + 48px above the edge.
        onSystemBarsInsets { insets ->
            binding.allowNotificationText.updatePadding(top = insets.top)
            binding.continueButton.updateMargins(bottom = dimen(R.dimen.spacing_20) + insets.bottom)
        }

        binding.continueButton.setOnClickListener {
            // The early return skips both tracking and the request when permission is already
            // granted.
            if (hasNotificationPermission()) {
                navigateToFairTrial()
                return@setOnClickListener
            }
            launch {
                // Tracking runs before the request within the same coroutine.
                viewModel.trackRequestNotificationsPermissionShown()
                permissionsProvider.requestNotificationPermission(this@WelcomeNotificationFragment, permissionLauncher)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the permission dialog or system settings resumes the fragment, so a
        // grant made there navigates without another tap.
        if (hasNotificationPermission()) {
            navigateToFairTrial()
        }
    }

    private fun navigateToFairTrial() {
        (requireActivity() as WelcomeActivity).navigateToFairTrial()
    }

}
