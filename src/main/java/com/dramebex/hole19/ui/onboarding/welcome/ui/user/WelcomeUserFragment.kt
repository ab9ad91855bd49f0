/*
 * Greets the user by first name and moves the onboarding flow on to the location step. The first
 * name arrives in the serializable Route; Navigation can read it from a SavedStateHandle or, as
 * this fragment does, from the nav controller's back-stack entry for Route. onViewCreated pads the
 * layout for system bars, fills the greeting, and wires the continue button to WelcomeActivity.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.fragments.H19BaseFragment
import com.dramebex.hole19.common.app.internals.fragments.PrimitiveNavigationSpec
import com.dramebex.hole19.databinding.FragmentWelcomeUserBinding
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeActivity
import hole19.core.extensions.dimen
import hole19.ui.extensions.updateMargins
import kotlinx.serialization.Serializable

class WelcomeUserFragment : H19BaseFragment<FragmentWelcomeUserBinding>() {
    
    @Serializable
    data class Route(val firstName: String)
    
    object Navigation : PrimitiveNavigationSpec<Route>() {
        override fun getRoute(savedStateHandle: SavedStateHandle): Route {
            return savedStateHandle.toRoute<Route>()
        }

        override fun getRoute(fragment: Fragment): Route {
            // getBackStackEntry fails when no Route entry is on the back stack, so call this only
            // while this destination is on it.
            return fragment.findNavController().getBackStackEntry<Route>().toRoute<Route>()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWelcomeUserBinding {
        return FragmentWelcomeUserBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onSystemBarsInsets { insets ->
            with(binding.welcomeUserText) {
                // Only the top padding is replaced by the status-bar inset, and the other sides
                // are kept; a 24 px top inset gives 24 px top padding.
                setPadding(paddingLeft, insets.top, paddingRight, paddingBottom)
            }

            with(binding.continueButton) {
                // If spacing_20 resolves to 40 px and the bottom inset is 63 px, the bottom margin
                // becomes 103 px, which keeps the button above the navigation bar.
                updateMargins(bottom = dimen(R.dimen.spacing_20) + insets.bottom)
            }
        }

        val route = Navigation.getRoute(this)
        with(binding) {
            // firstName is passed as the format argument of the greeting string.
            welcomeUserText.text = getString(R.string.on_boarding_welcome_hole19, route.firstName)
            // The cast requires the host activity to be WelcomeActivity.
            continueButton.setOnClickListener {
                (requireActivity() as WelcomeActivity).navigateToWelcomeLocation()
            }
        }
    }
}
