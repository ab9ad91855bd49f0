/*
 * Shows a dialog where the user enters a code to redeem. Both the activate button and the
 * keyboard's Done action pass the edit cell's text to the view model's onCodeRedeem. Two
 * coroutines collect view model flows each time the view reaches STARTED. isLoading toggles the
 * progress bar and the button. sideEffects shows or hides the error, pre-fills the code, or, on
 * success, publishes a fragment result and closes the dialog. newInstance stores the arguments in
 * the fragment's bundle, and getArgs reads them back through a SavedStateHandle.
 */
package com.dramebex.hole19.ui.premium.redeem

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.ActivatePremiumScreen
import com.dramebex.hole19.databinding.DialogRedeemCodeBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.hideKeyboard
import hole19.ui.widgets.H19EditCellView
import hole19.ui.widgets.dialogs.DialogOpacity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class RedeemCodeDialog : Hilt_RedeemCodeDialog<DialogRedeemCodeBinding>() {

    override var dialogOpacity = DialogOpacity.High
    override var isWhiteTheme: Boolean = true

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogRedeemCodeBinding =
        DialogRedeemCodeBinding::inflate

    val viewModel: RedeemCodeViewModel by viewModels()

    override fun onStart() {
        // As wide as the app's other dialogs (H19AlertDialog).
        setWidthPercent(resources.getInteger(R.integer.dialog_width_percent))
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Grey, as the app's other dialogs show their cells: a white cell can't be told from the white dialog.
        binding.redeemCodeEditCell.setColor(H19EditCellView.BackgroundColor.GREY)
        binding.activateNowButton.setOnClickListener { redeemCode() }
        binding.dismissButton.setOnClickListener {
            // The view model is told about the close before dismissal. No fragment result is set
            // on this path, so a listener only hears back on Success.
            viewModel.onClose()
            dismiss()
        }
        // Done behaves like the activate button, then also hides the keyboard.
        binding.redeemCodeEditCell.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE) { _ ->
            redeemCode()
            binding.redeemCodeEditCell.hideKeyboard()
        }

        // Collect view model state only while the view is at least started
        val isLoading = viewModel.isLoading
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops work for a stale value once a newer one arrives, so the bar
                // and button always reflect the latest loading state.
                isLoading.collectLatest { loading ->
                    binding.loadingBar.isVisible = loading
                    binding.activateNowButton.isEnabled = !loading
                    binding.activateNowButton.setTextVisibility(!loading)
                }
            }
        }

        val sideEffects = viewModel.sideEffects
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sideEffects.collectLatest { sideEffect ->
                    binding.redeemCodeEditCell.setErrorMessageVisibility(sideEffect.isError)
                    when (sideEffect) {
                        is RedeemCodeSideEffect.ShowError -> binding.redeemCodeEditCell.setErrorMessage(
                            sideEffect.message.asString(resources)
                        )

                        RedeemCodeSideEffect.Success -> {
                            // The result is set before dismiss(), so a listener registered under
                            // RESULT_KEY_REDEEM_CODE_DIALOG receives REDEEM_CODE_RESULT = true.
                            setFragmentResult(
                                RESULT_KEY_REDEEM_CODE_DIALOG,
                                bundleOf(REDEEM_CODE_RESULT to true)
                            )
                            dismiss()
                        }

                        is RedeemCodeSideEffect.PreFillCode -> {
                            binding.redeemCodeEditCell.setText(sideEffect.code)
                        }
                    }
                }
            }
        }
    }


    /**
     * The text is sent as the cell returns it, with no trimming or empty check here.
     */
    fun redeemCode() {
        viewModel.onCodeRedeem(binding.redeemCodeEditCell.text)
    }

    /**
     * Parcelable so the whole args object fits in one bundle entry under ARGS_REDEEM_CODE.
     */
    @Parcelize
    data class RedeemCodeDialogArgs(
        val fromScreen: ActivatePremiumScreen,
        val redeemCode: String?
    ) : Parcelable

    companion object {

        /**
         * A null redeemCode means no code is supplied for pre-filling.
         */
        fun newInstance(
            fromScreen: ActivatePremiumScreen,
            redeemCode: String? = null
        ) = RedeemCodeDialog().apply {
            arguments = bundleOf(ARGS_REDEEM_CODE to RedeemCodeDialogArgs(fromScreen, redeemCode))
        }

        /**
         * Throws IllegalArgumentException when nothing is stored under ARGS_REDEEM_CODE, for
         * example if the dialog was created without newInstance.
         */
        fun getArgs(savedStateHandle: SavedStateHandle): RedeemCodeDialogArgs =
            savedStateHandle.get<RedeemCodeDialogArgs>(ARGS_REDEEM_CODE)
                ?: throw IllegalArgumentException("RedeemCodeDialogArgs not found")

        const val ARGS_REDEEM_CODE = "args_redeem_code"
        const val RESULT_KEY_REDEEM_CODE_DIALOG = "resultKey_redeemCodeDialog"
        const val REDEEM_CODE_RESULT = "redeemCode_result"
    }

}
