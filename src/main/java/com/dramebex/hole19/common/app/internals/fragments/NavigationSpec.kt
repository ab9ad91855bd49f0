/*
 * Base for navigation specs: exposes a label from the concrete spec's class and reads the typed
 * route of the current destination from a fragment.
 */
package com.dramebex.hole19.common.app.internals.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute

abstract class NavigationSpec {
    /**
     * Runtime class name, so each subclass gets its own fully qualified name.
     */
    val destinationLabel = javaClass.name

    /**
     * Finds the back stack entry for route R and decodes it; R must be a route on the back stack.
     */
    inline fun <reified R : Any> navRoute(fragment: Fragment): R  {
        return fragment.findNavController().getBackStackEntry<R>().toRoute<R>()
    }
}
