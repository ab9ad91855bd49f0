/*
 * Runs navigation through a NavHostFragment held in a FragmentContainerView, and lets subclasses
 * reach its controller, child fragments and fragment results. The constructor-supplied
 * bindingInflater builds the view binding. onCreate installs navGraph when a subclass gives a
 * non-null one. navController resolves lazily, so first use must come after the container view
 * exists.
 */
package com.dramebex.hole19.common.app.internals.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.dramebex.hole19.R
import hole19.core.extensions.getNavController

abstract class H19NavigationActivity<B: ViewBinding>(
    val bindingInflater: (LayoutInflater) -> B
): H19BaseActivity<B>(0) {
    open val navGraph: NavGraph? = null

    open val fragmentContainerViewId = R.id.fragmentContainer

    val navController: NavController by lazy {
        getNavController(fragmentContainerViewId)
    }

    /**
     * Throws if the layout lacks the container view, since the lookup result is force-unwrapped.
     */
    val navHostFragment: NavHostFragment get() = findViewById<FragmentContainerView>(fragmentContainerViewId)!!.getFragment<NavHostFragment>()

    val childFragmentManager: FragmentManager get() = navHostFragment.childFragmentManager

    /**
     * The host's first child fragment, or null when it has none.
     */
    val currentFragment: Fragment? get() = childFragmentManager.fragments.firstOrNull()

    override fun inflateViewBinding(inflater: LayoutInflater): B {
        return bindingInflater(inflater)
    }

    fun navigate(route: Any, options: NavOptions? = null) {
        navController.navigate(route, options)
    }

    fun navigateSlideIn(route: Any) {
        navigate(route, slideInNavOptions)
    }

    fun popBackStack() {
        navController.popBackStack()
    }

    /**
     * Lazy, so the options are built once and shared by every navigateSlideIn call.
     */
    protected val slideInNavOptions by lazy {
        NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
    }

    fun setFragmentResultListener(requestKey: String, listener: (Bundle) -> Unit) {
        // Receives only results set on the nav host's child manager, and follows this activity's
        // lifecycle.
        navHostFragment.childFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle -> listener(bundle) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A local copy is needed for the smart cast, since navGraph is an open property.
        val navGraph = navGraph
        if (navGraph != null) {
            navController.graph = navGraph
        }
    }
}
