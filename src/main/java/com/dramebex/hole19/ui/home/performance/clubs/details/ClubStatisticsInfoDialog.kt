/*
 * Shows a modal dialog with information about club statistics, built from its generated view
 * binding. The close button and the dismiss button both just dismiss it.
 */
package com.dramebex.hole19.ui.home.performance.clubs.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dramebex.hole19.databinding.DialogClubStatisticsInfoBinding
import hole19.ui.widgets.dialogs.DialogOpacity
import hole19.ui.widgets.dialogs.modal.H19ModalDialogFragment

class ClubStatisticsInfoDialog : H19ModalDialogFragment<DialogClubStatisticsInfoBinding>() {

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogClubStatisticsInfoBinding =
        DialogClubStatisticsInfoBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            closeButton.setOnClickListener {
                dismiss()
            }
            dismissButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Replaces the base dialog's opacity setting with the Low level.
     */
    override var dialogOpacity = DialogOpacity.Low
}
