/*
 * Passes one loading flag to H19LoadingDialog.showDialog on the round details fragment, together
 * with the general loading text.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.widgets.H19LoadingDialog

class LoadingDialogUpdater(
    private val fragment: RoundDetailsFragment,
) {

    suspend operator fun invoke(value: Any?) {
        // A null or non-Boolean value makes this cast throw.
        val loading = value as Boolean
        H19LoadingDialog.showDialog(
            fragment,
            loading,
            fragment.getString(R.string.general_loading)
        )
    }
}
