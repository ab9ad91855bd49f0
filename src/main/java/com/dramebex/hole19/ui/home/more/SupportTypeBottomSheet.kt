/*
 * Shows a bottom sheet with two support choices, a help center and a contact action. Each choice
 * runs a callback from the caller and then closes the sheet. Callers build it with newInstance,
 * which sets both callbacks on the new instance. onViewCreated wires the buttons to read those
 * callbacks at click time.
 */
package com.dramebex.hole19.ui.home.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dramebex.hole19.databinding.BottomSheetHelpBinding
import hole19.ui.widgets.bottomsheet.H19BottomSheetFragment

class SupportTypeBottomSheet : H19BottomSheetFragment<BottomSheetHelpBinding>() {
    var onSendFeedbackClickListener: (() -> Unit)? = null
    var onSupportFaqClickListener: (() -> Unit)? = null

    override fun inflateViewBinding(inflater: LayoutInflater, group: ViewGroup?) =
        BottomSheetHelpBinding.inflate(inflater, group, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are read only when a button is clicked, so a null callback just dismisses
        // the sheet without doing anything else.
        binding.helpCenter.setOnClickListener {
            onSupportFaqClickListener?.invoke()
            dismiss()
        }
        binding.contactUs.setOnClickListener {
            onSendFeedbackClickListener?.invoke()
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            onSupportFaqClick: () -> Unit,
            onSendFeedbackClick: () -> Unit,
        ) =
            SupportTypeBottomSheet().apply {
                this.onSupportFaqClickListener = onSupportFaqClick
                this.onSendFeedbackClickListener = onSendFeedbackClick
            }
    }
}
