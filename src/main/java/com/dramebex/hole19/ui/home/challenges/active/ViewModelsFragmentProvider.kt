/*
 * Wraps a fragment as a no-argument function that always returns that same instance.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider<out F: Fragment>(
    private val fragment: F
) : () -> F {
    override fun invoke() = fragment
}
