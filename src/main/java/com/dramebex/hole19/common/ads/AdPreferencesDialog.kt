/*
 * Modal dialog that lets the user choose between targeted and generic ads and passes the choice to
 * a registered Listener. The two checkboxes act as a radio pair: clicking one checks it and clears
 * the other, then re-checks whether the save button, which starts disabled, may be enabled. Saving
 * builds an AdPreferenceBundle that never disables ads, calls submitOptions and dismisses the
 * dialog. The no-ads card is shown only when the canDisableAds argument set by newInstance is
 * false, and the startFreeTrial button asks the listener for the premium teaser.
 */
package com.dramebex.hole19.common.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.LayoutReachAdsDialogBinding

import hole19.ui.widgets.dialogs.modal.H19ModalDialogFragment

class AdPreferencesDialog : H19ModalDialogFragment<LayoutReachAdsDialogBinding>() {

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> LayoutReachAdsDialogBinding =
        LayoutReachAdsDialogBinding::inflate

    /**
     * Reads the fragment arguments, so the dialog must be created with an arguments bundle; a
     * missing key gives false.
     */
    val canDisableAds get() = requireArguments().getBoolean(EXTRA_CAN_DISABLE_ADS, false)

    interface Listener {
        fun submitOptions(options: AdPreferenceBundle)
        fun showPremiumTeaser()
    }

    var listener: Listener? = null

    /**
     * True when at least one box is checked; the click handlers keep at most one checked.
     */
    val isFormValid: Boolean
        get() = (binding.targetedAdsCheckbox.isChecked || binding.genericAdsCheckbox.isChecked)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Save starts grey and disabled until a checkbox click re-evaluates it.
        updateButton(false)
        binding.apply {
            noAdsCard.isVisible = !canDisableAds

            startFreeTrial.setOnClickListener { listener?.showPremiumTeaser() }

            targetedAdsCheckbox.binding.cellCard.setCardBackgroundColor(requireContext().getColor(R.color.ui_grey_7))
            targetedAdsCheckbox.setOnClickListener {
                targetedAdsCheckbox.isChecked = true
                // Runs before the other box is cleared, but the clicked box is already checked, so
                // isFormValid is true and the button is enabled.
                updateSubmitButtonState()

                if (genericAdsCheckbox.isChecked) {
                    genericAdsCheckbox.isChecked = false
                }
            }

            genericAdsCheckbox.binding.cellCard.setCardBackgroundColor(requireContext().getColor(R.color.ui_grey_7))
            genericAdsCheckbox.setOnClickListener {
                genericAdsCheckbox.isChecked = true
                updateSubmitButtonState()

                if (targetedAdsCheckbox.isChecked) {
                    targetedAdsCheckbox.isChecked = false
                }
            }

            saveButton.setOnClickListener { submitForm() }
        }
    }

    fun registerListener(callback: Listener) {
        listener = callback
    }

    fun updateButton(shouldUpdate: Boolean) {
        // Enabled gives blue text, disabled gives grey text.
        binding.saveButton.setTextColor(requireContext().getColor(if (shouldUpdate) R.color.ui_blue_2 else R.color.ui_grey_7))
        binding.saveButton.isEnabled = shouldUpdate
    }

    fun updateSubmitButtonState() {
        updateButton(isFormValid)
    }

    private fun submitForm() {
        // With neither box checked nothing is sent and the dialog stays open.
        if (isFormValid) {
            val options = AdPreferenceBundle(
                isTargetedAds = binding.targetedAdsCheckbox.isChecked,
                isGenericAds = binding.genericAdsCheckbox.isChecked,
                isAdsDisabled = false
            )

            listener?.submitOptions(options)
            // Dismisses after the listener call, even when no listener was registered.
            dismiss()
        }
    }

    companion object {
        const val EXTRA_CAN_DISABLE_ADS = "extra-can-disable-ads"

        /**
         * Stores the flag in the fragment arguments, where canDisableAds reads it back.
         */
        fun newInstance(canDisableAds: Boolean): AdPreferencesDialog {
            return AdPreferencesDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_CAN_DISABLE_ADS, canDisableAds)
                }
            }
        }
    }
}
