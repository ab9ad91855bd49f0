/*
 * Shows a bottom-anchored opt-in dialog for a challenge. It has a title, an optional
 * communications checkbox with HTML text, and a disclaimer subtitle whose terms link opens a web
 * view. newInstance stores the arguments under EXTRA_BUNDLE, and getBundleExtra reads them back
 * from a SavedStateHandle. The view model's viewState flow is collected for the life of the view,
 * and each emission rebinds the texts and click listeners. Callers get results under REQUEST_KEY:
 * accepting sends the checkbox state, and every dismissal sends a dismissed flag.
 */
package com.dramebex.hole19.ui.widgets.challenges.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.FragmentDialogTermsAndConditionsBinding
import com.dramebex.hole19.ui.utils.setHtmlText
import com.dramebex.hole19.ui.webview.H19WebViewActivity
import com.dramebex.hole19.ui.widgets.challenges.helper.ChallengeOptInDialogHelper
import com.dramebex.hole19.ui.widgets.challenges.helper.ChallengeOptInSpannableHelper
import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.utils.TextResource
import hole19.core.utils.asTextResource
import hole19.ui.extensions.linkifyWithoutHighlight
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ChallengeOptInDialog : Hilt_ChallengeOptInDialog<FragmentDialogTermsAndConditionsBinding>() {
    companion object {
        const val EXTRA_BUNDLE = "extra_terms_and_conditions_bundle"

        const val REQUEST_KEY = "request_terms_and_conditions_opt_in"
        const val DISMISSED_RESULT_KEY = "dismissed_result"
        const val OPT_IN_RESULT_KEY = "newsletter_opt_in_result"

        /**
         * Throws IllegalArgumentException when nothing is stored under EXTRA_BUNDLE, for example
         * when the dialog was created without newInstance.
         */
        fun getBundleExtra(savedStateHandle: SavedStateHandle): ChallengeTermsAndConditionsDialogBundle =
            requireNotNull(savedStateHandle.get<ChallengeTermsAndConditionsDialogBundle>(EXTRA_BUNDLE))

        fun newInstance(bundle: ChallengeTermsAndConditionsDialogBundle): ChallengeOptInDialog {
            val dialog = ChallengeOptInDialog()
            dialog.arguments = bundleOf(
                EXTRA_BUNDLE to bundle,
            )
            return dialog
        }
    }

    val viewModel: ChallengeOptInViewModel by viewModels()

    override var dialogMinWidth: Double = 0.95

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDialogTermsAndConditionsBinding =
        FragmentDialogTermsAndConditionsBinding::inflate

    /**
     * Holds the checkbox tint recorded before any error styling, so that checking the box can put
     * the normal tint back.
     */
    private var checkBoxTintColor: ColorStateList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        gravity = Gravity.BOTTOM
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including back presses and the dismiss() after accepting. An
        // accept therefore sets the opt-in result and then this dismissed result under the same
        // key.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(DISMISSED_RESULT_KEY to true))
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewState = viewModel.viewState
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collection running from view creation until the view is destroyed, so
            // emissions are handled even while the dialog is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewState.collectLatest { handleState(it) }
            }
        }
    }

    /**
     * Runs again on every emission and re-registers the listeners, so the accept button always
     * checks the latest state's requireCommsRequestAcceptance.
     */
    private fun handleState(state: TermsAndConditionsViewState) = with(binding) {
        setupClickListeners(state)

        title.text = getString(R.string.challenges_opt_in_dialog_title, state.title)

        setCheckboxText(state.commsRequestHtmlText)

        val spannableText = ChallengeOptInSpannableHelper.buildSpannableStringForTermsAndConditionsOptIn(
            termsAndConditionsUrl = state.termsAndConditionsUrl,
            subtitleTextResource = TextResource.fromParams(R.string.challenges_opt_in_disclaimer, state.title),
            termsAndConditionsTextResource = R.string.challenges_opt_in_termsAndConditions.asTextResource(),
            context = requireContext(),
            onClickSpan = ::navigateToTermsAndConditions,
        )

        subtitle.linkifyWithoutHighlight(spannableText)
        subtitle.toVisible()
    }

    private fun navigateToTermsAndConditions(url: String) {
        H19WebViewActivity.launch(
            context = requireContext(),
            url = url,
            title = R.string.general_termsAndConditions,
        )
    }


    /**
     * A null text hides the checkbox, and an unchecked hidden box makes accept report false.
     */
    private fun setCheckboxText(text: String?) = with(binding) {
        commsOptInCheckbox.isVisible = text != null
        commsOptInCheckbox.setHtmlText(text)
    }

    private fun setupClickListeners(state: TermsAndConditionsViewState) = with(binding) {
        // Records the current tint on each state emission. A click that leaves the box checked
        // restores this tint, clearing any highlight from an earlier submit error.
        checkBoxTintColor = commsOptInCheckbox.buttonTintList
        commsOptInCheckbox.setOnClickListener {
            if (commsOptInCheckbox.isChecked) {
                commsOptInCheckbox.buttonTintList = checkBoxTintColor
            }
        }

        acceptButton.setOnClickListener {
            // Do not let the user continue without checking the box
            if (state.requireCommsRequestAcceptance && !commsOptInCheckbox.isChecked) {
                ChallengeOptInDialogHelper.showSubmitError(
                    checkBox = commsOptInCheckbox,
                    context = requireContext(),
                )
                return@setOnClickListener
            }
            // Uses the parent fragment manager, the same one onDismiss uses, so both results reach
            // the same listener under REQUEST_KEY.
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(OPT_IN_RESULT_KEY to commsOptInCheckbox.isChecked),
            )
            dismiss()
        }
    }
}
