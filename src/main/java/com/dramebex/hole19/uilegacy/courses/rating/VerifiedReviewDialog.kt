package com.dramebex.hole19.uilegacy.courses.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dramebex.hole19.databinding.DialogVerifiedReviewBinding
import hole19.ui.widgets.dialogs.DialogOpacity
import hole19.ui.widgets.dialogs.H19DialogFragment

/**
 * Explains what a verified review is (a review from a golfer who played the course); "Got it"
 * closes it.
 */
class VerifiedReviewDialog : H19DialogFragment<DialogVerifiedReviewBinding>() {

    override var dialogOpacity: DialogOpacity = DialogOpacity.Low

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogVerifiedReviewBinding =
        DialogVerifiedReviewBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gotIt.setOnClickListener { dismiss() }
    }
}
