/*
 * Its launch accepts a FragmentManager but performs no action when called.
 */
package com.dramebex.hole19.qa.featureguard.guards

import androidx.fragment.app.FragmentManager

class MrStifGolfStatusModalDialogFragment {
    fun launch(fragmentManager: FragmentManager) {
        // No-op
    }
}
