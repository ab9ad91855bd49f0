/*
 * Shows the onboarding step that asks for location access and moves the welcome flow on to the
 * notification step once access exists. The continue button either advances at once when
 * permission is already held or asks the helper to request it through the launcher registered
 * below. The launcher's callback passes the user's answer back to the helper and records it
 * through the view model shared with the activity. onResume rechecks permission, so coming back
 * with access granted also advances.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import kotlinx.serialization.Serializable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.fragments.NavigationSpec
import com.dramebex.hole19.databinding.FragmentWelcomeLocationBinding
import com.dramebex.hole19.system.permissions.LocationPermissionHelper
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeActivity
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeViewModel
import hole19.core.extensions.dimen
import hole19.sharedLegacy.permissions.hasLocationPermissions
import hole19.sharedLegacy.permissions.registerPermissionResult
import hole19.ui.extensions.updateMargins

@AndroidEntryPoint
class WelcomeLocationFragment : Hilt_WelcomeLocationFragment<FragmentWelcomeLocationBinding>() {
    /**
     * Scoped to the hosting activity, so this step tracks events on the same instance as the rest
     * of the welcome flow.
     */
    private val viewModel by activityViewModels<WelcomeViewModel>()

    @Inject
    lateinit var locationPermissionHelper: LocationPermissionHelper

    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before the fragment reaches STARTED. The choice is tracked whether access was allowed or
     * denied.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<String> = registerPermissionResult { allowed ->
        launch {
            locationPermissionHelper.handlePermissionResult(requireActivity(), allowed)
        }
        viewModel.trackWelcomeFlowTapAllowLocation(allowed)
    }

    override fun onResume() {
        super.onResume()
        // Advances whenever the screen resumes with access held, for example after granting it
        // from system settings.
        if (hasLocationPermissions()) {
            navigateToWelcomeNotification()
        }
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentWelcomeLocationBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top inset becomes the title's top padding, and the bottom inset is added to the base
        // spacing so the button clears the system bars.
        onSystemBarsInsets { insets ->
            binding.titleText.setPadding(binding.titleText.paddingLeft, insets.top, binding.titleText.paddingRight, binding.titleText.paddingBottom)
            binding.continueButton.updateMargins(bottom = dimen(R.dimen.spacing_20) + insets.bottom)
        }
        binding.continueButton.setOnClickListener {
            // Skip the permission request when location access is already granted
            if (hasLocationPermissions()) {
                navigateToWelcomeNotification()
                return@setOnClickListener
            }
            launch {
                locationPermissionHelper.requestPermission(
                    requireActivity(),
                    locationPermissionLauncher
                )
            }
        }
    }

    /**
     * Assumes the host is WelcomeActivity; any other host makes this cast throw.
     */
    private fun navigateToWelcomeNotification() {
        (requireActivity() as WelcomeActivity).navigateToWelcomeNotification()
    }

    @Serializable
    data object Route

    object Navigation : NavigationSpec()
}
