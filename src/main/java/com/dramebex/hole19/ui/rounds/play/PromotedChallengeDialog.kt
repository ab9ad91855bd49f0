/*
 * Shows a dialog that promotes one challenge and lets the user join it, with loading and joining
 * run by an injected view model. onViewCreated reads the challenge id and context from the
 * arguments built by newInstance and hands them to the view model. It then collects two state
 * flows: one fills in the content, the other drives join progress, errors, a premium paywall and
 * closing. A paywall that ends in conversion asks the view model to join again. On dismiss the
 * challenge is marked as shown, and the parent fragment manager gets a boolean result that callers
 * read with hasJoined.
 */
package com.dramebex.hole19.ui.rounds.play

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.ChallengeContext
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.databinding.DialogPromotedChallengesBinding
import com.dramebex.hole19.domain.challenges.models.Challenge
import com.dramebex.hole19.ui.utils.setHtmlText
import com.dramebex.hole19.ui.webview.H19WebViewActivity
import com.dramebex.hole19.ui.widgets.challenges.helper.ChallengeOptInDialogHelper
import com.dramebex.hole19.ui.widgets.challenges.helper.ChallengeOptInSpannableHelper
import com.dramebex.hole19.uilegacy.premium.getPremium.PreemptivePremiumInput
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallResultContract
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.utils.TextResource
import hole19.ui.extensions.linkifyWithoutHighlight
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toInvisible
import hole19.ui.extensions.toVisible
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PromotedChallengeDialog : Hilt_PromotedChallengeDialog<DialogPromotedChallengesBinding>() {

    /**
     * Holds both UI state flows and takes every user action; onDismiss also reads
     * joinUiState.value from it to build the result.
     */
    @Inject lateinit var viewModel: PromotedChallengeDialogViewModel

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogPromotedChallengesBinding = DialogPromotedChallengesBinding::inflate

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the fragment is created. Only a true result starts the join again; a false result
     * leaves the dialog open without joining.
     */
    private val premiumResult = registerForActivityResult(ProPaywallResultContract()) { hasConvertedToPremium ->
        if (hasConvertedToPremium) {
            viewModel.joinChallengeAfterConversion()
        }
    }

    /**
     * Set in setupClickListeners before any click, so a later click that checks the box can
     * restore the tint; stays null when the challenge needs no explicit opt-in.
     */
    private var checkBoxTintColor: ColorStateList? = null

    /**
     * Throws IllegalStateException when the id argument is missing, so the dialog has to be built
     * through newInstance or a bundle that uses the same key.
     */
    private val challengeId get() = checkNotNull(requireArguments().getString(EXTRA_CHALLENGE_ID))

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val challengeId = challengeId
        val args = requireArguments()
        // From TIRAMISU on, the typed getSerializable overload is used; older versions use the
        // deprecated untyped call with a safe cast. A missing or wrongly typed value becomes null
        // either way, and checkNotNull then throws.
        val challengeContext = checkNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(EXTRA_CHALLENGE_CONTEXT, ChallengeContext::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(EXTRA_CHALLENGE_CONTEXT) as? ChallengeContext
            }
        )
        // Called before the flows are collected, so the view model knows which challenge to load
        // when the states start to arrive.
        viewModel.setupChallenge(challengeId, challengeContext)
        with(binding.dismissButton) {
            // Keeps the dismiss button above sibling views that may overlap it, so it stays
            // tappable.
            bringToFront()
            setOnClickListener { dismiss() }
        }

        // With CREATED, collection keeps running while the view is stopped and is cancelled only
        // when the view lifecycle drops below CREATED, which happens when the view is destroyed.
        val minActiveState = Lifecycle.State.CREATED

        val promotedChallengeUiState = viewModel.promotedChallengeUiState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
                // The handlers do not suspend, so collectLatest handles each state in full before
                // the next one arrives.
                promotedChallengeUiState.collectLatest { handlePromotedChallengeUiState(it) }
            }
        }

        val joinUiState = viewModel.joinUiState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
                joinUiState.collectLatest { handleJoinChallengeUiState(it) }
            }
        }
    }

    private fun handlePromotedChallengeUiState(viewState: PromotedChallengeUiState) {
        with (binding) {
            // Set for every state before the branch, so Success and Error also hide the bar
            // whenever their isLoading is false. The join flow writes the same bar, so the latest
            // emission from either flow wins.
            loadingBar.isVisible = viewState.isLoading
        }
        when (viewState) {
            is PromotedChallengeUiState.Success -> {
                handleContent(viewState)
            }

            is PromotedChallengeUiState.Error -> {
                // dismissAllowingStateLoss lets the dialog close even when the state arrives after
                // the fragment state has been saved.
                dismissAllowingStateLoss()
            }

            is PromotedChallengeUiState.Loading -> {
                // nothing to do
            }
        }
    }

    private fun handleJoinChallengeUiState(viewState: JoinUiState) {
        when (viewState) {
            JoinUiState.Loading -> {
                binding.loadingBar.toVisible()
            }

            JoinUiState.Success -> {
                binding.loadingBar.toInvisible()
                // Dismissing here leads to onDismiss, which reads joinUiState.value as Success and
                // reports true.
                dismissAllowingStateLoss()
            }

            is JoinUiState.Error -> {
                // The dialog stays open after an error, so the user can press join again.
                ToastUtils.showLongToast(viewState.error.displayMessage(requireContext()))
                binding.loadingBar.toInvisible()
            }
            JoinUiState.ShowPreemptivePrompt -> {
                binding.loadingBar.toInvisible()
                showPremiumTeaserAndJoinChallenge()
            }
        }
    }

    private fun showPremiumTeaserAndJoinChallenge() {
        // The outcome comes back through the premiumResult callback above.
        premiumResult.launch(PreemptivePremiumInput(PreemptivePrompt.CHALLENGE, true))
    }

    private fun handleContent(successViewState: PromotedChallengeUiState.Success) {
        val challenge = successViewState.challenge
        val title = challenge.title
        // Falls back to a generic string resource when the challenge has no promoted description.
        val description = challenge.promotedDescription ?: getString(R.string.challenges_dialog_challengeDescription)
        with(binding) {
            challengeImage.loadUrl(
                data = challenge.smallBannerUrl,
                placeholderRes = R.drawable.image_create_challenge_default
            )
            setupChallengeTitleAndDescription(title, description)
            if (challenge.requiresExplicitOptIn) {
                setupContentWithExplicitOptIn(challenge)
            } else {
                setupContentWithoutExplicitOptIn()
            }
            setupClickListeners(challenge)
        }
    }

    private fun setupChallengeTitleAndDescription(
        title: String,
        description: String
    ) {
        binding.challengeTitle.text = title
        binding.challengeDescription.text = description
    }

    private fun setupClickListeners(challenge: Challenge) {
        if (challenge.requiresExplicitOptIn) {
            val noticeCheckbox = binding.commsOptInCheckbox
            checkBoxTintColor = noticeCheckbox.buttonTintList
            // Restores the original tint once the box is checked
            noticeCheckbox.setOnClickListener {
                when {
                    noticeCheckbox.isChecked -> {
                        noticeCheckbox.buttonTintList = checkBoxTintColor
                    }
                }
            }
        }
        binding.joinChallengeButton.setOnClickListener {
            when {
                // The gate checks requiresCommsRequestAcceptance, which is a separate flag from
                // requiresExplicitOptIn. If acceptance is required and the box is unchecked, an
                // error is shown and no join starts. Otherwise the checkbox state is passed on;
                // for example, with no acceptance required and the box unchecked (or hidden),
                // onJoinChallengeClick(false) is called.
                challenge.requiresCommsRequestAcceptance && !binding.commsOptInCheckbox.isChecked -> {
                    ChallengeOptInDialogHelper.showSubmitError(binding.commsOptInCheckbox, requireContext())
                    return@setOnClickListener
                }
            }
            viewModel.onJoinChallengeClick(binding.commsOptInCheckbox.isChecked)
        }
    }

    private fun setupContentWithExplicitOptIn(
        challenge: Challenge
    ) {
        // The checkbox is shown only when there is HTML text for it.
        if (challenge.commsRequestHtmlText != null) {
            binding.commsOptInCheckbox.toVisible()
            binding.commsOptInCheckbox.setHtmlText(challenge.commsRequestHtmlText)
        } else {
            binding.commsOptInCheckbox.toGone()
        }

        // The partner URL is preferred over the general terms URL. If both are null,
        // requireNotNull throws while the content is being rendered.
        val partnerTCUrl = requireNotNull(challenge.partnerTermsAndConditionsUrl ?: challenge.termsAndConditionsUrl)
        // Clicking the terms span passes its URL to navigateToTermsAndConditions.
        binding.termsAndConditionsDisclaimer.linkifyWithoutHighlight(
            ChallengeOptInSpannableHelper.buildSpannableStringForTermsAndConditionsOptIn(
                termsAndConditionsUrl = partnerTCUrl,
                subtitleTextResource = TextResource.fromParams(R.string.challenges_opt_in_disclaimer, challenge.title),
                termsAndConditionsTextResource = TextResource.fromStringId(R.string.challenges_opt_in_termsAndConditions),
                context = requireContext(),
                onClickSpan = ::navigateToTermsAndConditions
            )
        )
        binding.termsAndConditionsDisclaimer.toVisible()
        binding.separator.toVisible()
    }

    /**
     * Hides every opt-in view, so a challenge without explicit opt-in shows none of them.
     */
    private fun setupContentWithoutExplicitOptIn() {
        binding.separator.toGone()
        binding.commsOptInCheckbox.toGone()
        binding.termsAndConditionsDisclaimer.toGone()
    }

    private fun navigateToTermsAndConditions(url: String) {
        H19WebViewActivity.launch(
            context = requireContext(),
            url = url,
            title = R.string.general_termsAndConditions
        )
    }

    /**
     * Runs on each dismissal in this class: the dismiss button, a load error and a successful
     * join. The result is true only when the last join state was Success.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.setChallengeAsShown()
        val result = viewModel.joinUiState.value == JoinUiState.Success
        parentFragmentManager.setFragmentResult(RESULT_KEY_JOIN_PROMOTED_DIALOG, bundleOf(RESULT_JOIN_CHALLENGE to result))
    }

    companion object {
        const val EXTRA_CHALLENGE_ID = "extra_promotedChallengeDialog_challengeId"
        const val EXTRA_CHALLENGE_CONTEXT = "extra_promotedChallengeDialog_challengeContext"

        const val RESULT_KEY_JOIN_PROMOTED_DIALOG = "resultKey_joinPromotedDialog"
        const val RESULT_JOIN_CHALLENGE = "result_joinChallenge"

        fun newInstance(publicId: String, challengeContext: ChallengeContext): PromotedChallengeDialog =
            PromotedChallengeDialog().apply {
                // The keys here must match the ones read by challengeId and onViewCreated, or
                // those reads throw.
                arguments = bundleOf(
                    EXTRA_CHALLENGE_ID to publicId,
                    EXTRA_CHALLENGE_CONTEXT to challengeContext
                )
            }

        /**
         * Returns false when the bundle has no result key.
         */
        fun hasJoined(bundle: Bundle): Boolean =
            bundle.getBoolean(RESULT_JOIN_CHALLENGE, false)
    }
}
