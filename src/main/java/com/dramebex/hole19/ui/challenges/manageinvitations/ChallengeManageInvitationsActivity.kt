/*
 * Shows a paged list of challenge invitations and lets the user accept or reject each one. List
 * taps, scroll-to-end and retry taps go to ChallengeManageInvitationsViewModel. The screen renders
 * three streams from that view model: the outcome of each invite action, the list load state, and
 * one-off side effects that open the opt-in dialog. Accepting can pass through a premium paywall,
 * and a positive paywall result resumes the join in the view model. A successful accept opens the
 * challenge screen and closes this one, and an empty state also closes it.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.ChallengeContext
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.databinding.ActivityChallengeManageInvitationsBinding
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.challenges.ChallengeActivity
import com.dramebex.hole19.ui.widgets.challenges.dialog.ChallengeOptInDialog
import com.dramebex.hole19.ui.widgets.challenges.helper.ChallengeOptInDialogHelper
import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle
import com.dramebex.hole19.uilegacy.premium.getPremium.PreemptivePremiumInput
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallResultContract
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.onSystemBarsInsets
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import hole19.ui.widgets.lists.H19EndOfScrollListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeManageInvitationsActivity :
    Hilt_ChallengeManageInvitationsActivity<ActivityChallengeManageInvitationsBinding>() {
    companion object {
        const val EXTRA_CHALLENGE_INVITATION_PAGINATION =
            "extra_challengeInvitationPagination"
        const val EXTRA_CHALLENGE_CONTEXT = "extra_challengeContext"

        /**
         * Packs the nullable pagination string and the challenge context into extras under the two
         * keys above.
         */
        fun buildChallengeManageInvitationsIntent(
            context: Context,
            challengeInvitationPagination: String?,
            challengeContext: ChallengeContext
        ): Intent {
            return Intent(context, ChallengeManageInvitationsActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_CHALLENGE_INVITATION_PAGINATION to challengeInvitationPagination,
                    EXTRA_CHALLENGE_CONTEXT to challengeContext
                )
            )
        }
    }

    val viewModel: ChallengeManageInvitationsViewModel by viewModels()

    /**
     * Accept goes straight to the view model. Reject first opens a confirmation dialog, and the
     * view model is only told once a button in that dialog is pressed.
     */
    val inviteListAdapter by lazy {
        ChallengeManageInvitationsAdapter(
            this,
            { viewModel.onAcceptChallengeInvitation(it) },
            { rejectChallengeInvitationDialog(it) })
    }

    /**
     * When the list is scrolled to its end, this clears alertEndOfListListener and asks the view
     * model for the next page.
     */
    val endOfScrollListener by lazy {
        H19EndOfScrollListener(binding.invitationsRecyclerview) {
            this.alertEndOfListListener = false
            viewModel.loadNextPage()
        }
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. Only a true result resumes the join; a false result does
     * nothing here.
     */
    val premiumResult: ActivityResultLauncher<PreemptivePremiumInput> =
        registerForActivityResult(ProPaywallResultContract()) { isPremiumUser ->
            if (isPremiumUser) {
                viewModel.joinChallengeAfterConversion()
            }
        }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityChallengeManageInvitationsBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(
            binding.toolbarLayout,
            getString(R.string.challenges_invitations_title)
        )
        binding.invitationsRecyclerview.run {
            adapter = inviteListAdapter
            addOnScrollListener(endOfScrollListener)
            layoutManager = LinearLayoutManager(this@ChallengeManageInvitationsActivity)
            // Takes the bottom padding from the system bar insets and keeps the other three sides,
            // so the last rows can scroll clear of the navigation bar.
            onSystemBarsInsets { insets -> setPadding(paddingLeft, paddingTop, paddingRight, insets.bottom) }
        }
        setupBackPressedDispatcher()
        // Each stream is collected in its own coroutine, so a slow handler on one cannot hold back
        // the others. With CREATED as the floor, collection continues while the screen is stopped
        // and ends only on destroy. collectLatest abandons an unfinished handler when a newer
        // value arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.challengeInviteUiState.collectLatest {
                    challengeInviteState(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.challengeInvitationsListUiState.collectLatest {
                    challengeInvitationListState(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest {
                    handleSideEffects(it)
                }
            }
        }
    }

    fun setupBackPressedDispatcher() {
        // Back closes the opt-in dialog when it is shown, otherwise the screen
        onBackPressedDispatcher.addCallback(this) {
            val dialogFragmentByTag =
                supportFragmentManager.findFragmentByTag("ChallengeOptInDialog")
            if (dialogFragmentByTag != null) {
                dialogFragmentByTag as ChallengeOptInDialog
                dialogFragmentByTag.dismiss()
            } else {
                finish()
            }
        }
    }

    /**
     * Only the explicit opt-in side effect exists; it carries the invitation so the dialog result
     * can be tied back to it.
     */
    fun handleSideEffects(effect: ChallengeManageInvitationsSideEffect) {
        when (effect) {
            is ChallengeManageInvitationsSideEffect.ShowExplicitOptInDialog -> showChallengeOptInDialog(
                effect.challengeInvitation,
                effect.challengeTermsAndConditionsDialogBundle
            )
        }
    }

    private fun navigateToChallenge(challengePublicId: String, challengeTitle: String) {
        startActivity(
            ChallengeActivity.buildChallengeIntent(this, challengePublicId, challengeTitle)
        )
        // Finishing here means Back from the challenge screen skips this list instead of returning
        // to it.
        finish()
    }

    fun showErrorMessage(error: H19Exception) {
        SnackbarUtils.longShow(binding.root, error.displayMessage(this))
    }

    fun showChallengeOptInDialog(
        challengeInvitation: ChallengeInvitationUi,
        bundle: ChallengeTermsAndConditionsDialogBundle
    ) {
        // Both dismiss and accept report back with the same invitation, so the view model knows
        // which invite the dialog was about.
        ChallengeOptInDialogHelper(this, supportFragmentManager).showDialogAndHandleResult(
            optionsBundle = bundle,
            onDialogDismissed = { viewModel.onExplicitOptInDialogDismissed(challengeInvitation) },
        ) { viewModel.onExplicitOptInDialogAccepted(it, challengeInvitation) }
    }

    /**
     * Cancel reports through updateRejectInvite, and confirm reports through
     * rejectChallengeInvitation. With isCancelable false the dialog cannot be closed by back or
     * outside taps, so the view model always hears from one of the two buttons.
     */
    fun rejectChallengeInvitationDialog(challengeInvitationUi: ChallengeInvitationUi) {
        val dialog = H19AlertDialog.Builder()
            .title(R.string.challenges_invitations_warning_rejectTitle)
            .message(R.string.challenges_invitations_warning_rejectDescription)
            .negativeButton(R.string.general_cancel) {
                viewModel.updateRejectInvite(challengeInvitationUi)
            }
            .positiveButton(R.string.general_reject) {
                viewModel.rejectChallengeInvitation(challengeInvitationUi)
            }
            .dangerousButtonStyle()
            .build().apply {
                isCancelable = false
            }

        dialog.launch(supportFragmentManager)
    }

    /**
     * Accept navigates away, and Empty closes the screen. Error shows a snackbar and still
     * resubmits the list carried by the state, so rows reflect the post-failure data. Initial
     * draws nothing.
     */
    fun challengeInviteState(state: ChallengeInviteUiState) {
        when (state) {
            is ChallengeInviteUiState.Accept -> {
                navigateToChallenge(state.publicId, state.challengeTitle)
            }

            is ChallengeInviteUiState.Empty -> {
                finish()
            }

            is ChallengeInviteUiState.Error -> {
                showErrorMessage(state.error)
                inviteListAdapter.submitList(state.list)
            }

            // Starting value before any action; nothing to draw.
            ChallengeInviteUiState.Initial -> {

            }

            is ChallengeInviteUiState.Reject -> {
                inviteListAdapter.submitList(state.list)
            }

            is ChallengeInviteUiState.ShowPreemptivePrompt -> showPremiumTeaserAndJoinChallenge()
        }
    }

    /**
     * skipWelcome asks the paywall to open directly on the challenge prompt; the outcome arrives
     * in premiumResult.
     */
    fun showPremiumTeaserAndJoinChallenge(){
        premiumResult.launch(
            PreemptivePremiumInput(
                preemptivePrompt = PreemptivePrompt.CHALLENGE,
                skipWelcome = true
            )
        )
    }

    /**
     * Success replaces the adapter contents with the whole list it carries, not just the newest
     * page. Error only fills the error container's texts and retry action.
     */
    fun challengeInvitationListState(state: InvitationsListUiState) {
        when (state) {
            InvitationsListUiState.Initial -> {

            }

            is InvitationsListUiState.Error -> {
                setupError(state.exception)
            }

            is InvitationsListUiState.Success -> {
                inviteListAdapter.submitList(state.challengeInvitation)
            }
        }
    }

    /**
     * The title shows the raw exception message, unlike the snackbar, which uses displayMessage.
     * Retry calls loadNextPage, the same entry point as reaching the end of the scroll.
     */
    private fun setupError(exception: H19Exception) {
        binding.containerError.run {
            errorTitle.text = exception.message
            errorDescription.text = getString(R.string.general_tapToRetry)
            buttonTryAgain.text = getString(R.string.general_tryAgain)
            buttonTryAgain.setOnClickListener {
                viewModel.loadNextPage()
            }
        }
    }
}
