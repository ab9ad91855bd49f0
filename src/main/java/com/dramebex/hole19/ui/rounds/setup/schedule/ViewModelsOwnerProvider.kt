/*
 * Zero-argument function that always returns the fragment it was built with.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

private class ViewModelsOwnerProvider(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke() = fragment
}
