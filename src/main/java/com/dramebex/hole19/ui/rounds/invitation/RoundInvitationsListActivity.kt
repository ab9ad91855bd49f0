package com.dramebex.hole19.ui.rounds.invitation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CoursePreviewContext
import com.dramebex.hole19.databinding.ActivityRoundInvitationsListBinding
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity
import com.dramebex.hole19.ui.rounds.scheduled.details.toRoundInviter
import com.dramebex.hole19.ui.rounds.setup.lobby.RoundLobbyActivity
import com.dramebex.hole19.ui.utils.DialogUtils
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.utils.TextResource
import kotlinx.coroutines.launch

/**
 * All pending round invitations and scheduled rounds, opened from Play Golf's "view all". The
 * result is RESULT_OK once the list was changed here (an invitation accepted or declined, a round
 * started), so the caller refreshes its own cards.
 */
@AndroidEntryPoint
class RoundInvitationsListActivity : Hilt_RoundInvitationsListActivity<ActivityRoundInvitationsListBinding>() {

    private val viewModel: RoundInvitationsListViewModel by viewModels()

    private val adapter by lazy {
        RoundInvitationAdapter(
            onAcceptInvitation = { viewModel.acceptRoundInvitation(it.invitation) },
            onDeclineInvitation = { invitation ->
                DialogUtils.RoundInvitation.showRejectDialog(supportFragmentManager) {
                    viewModel.declineRoundInvitation(invitation.invitation)
                }
            },
            onRoundSelected = { round, _ -> openRoundDetails(round) },
            onRoundStartClicked = { viewModel.startRound(it, skipValidation = false) },
            onRoundPreviewClicked = viewModel::previewRound,
        )
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityRoundInvitationsListBinding =
        ActivityRoundInvitationsListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSystemBarsInsets(autoTopInsets = true, autoBottomInsets = true)
        setToolbarLayout(binding.toolbarLayout, getString(R.string.roundInvitations_title))

        binding.roundInvitationsList.layoutManager = LinearLayoutManager(this)
        binding.roundInvitationsList.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh() }

        with(binding.emptyContainer) {
            containerImage.setImageResource(R.drawable.course_photo_placeholder)
            primaryMessage.setText(R.string.roundInvitations_emptyTitle)
            secondaryMessage.setText(R.string.roundInvitations_emptyDescription)
            actionButton.setText(R.string.general_refresh)
            actionButton.setOnClickListener { viewModel.onRefresh() }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::render) }
                launch { viewModel.sideEffects.collect(::handleSideEffect) }
            }
        }
    }

    private fun render(state: RoundInvitationsUiState) {
        // Pending invitations come before scheduled rounds, as on Play Golf.
        val items: List<RoundInvitationUi> = state.invitations + state.scheduledRounds
        adapter.submitList(items)
        binding.swipeRefreshLayout.isRefreshing = state.isRefreshing
        binding.emptyContainer.root.isVisible = items.isEmpty() && !state.isRefreshing
        binding.roundInvitationsList.isVisible = items.isNotEmpty()
    }

    private fun handleSideEffect(sideEffect: RoundInvitationsSideEffect) {
        when (sideEffect) {
            is RoundInvitationsSideEffect.OpenRoundLobby -> {
                setResult(Activity.RESULT_OK)
                startActivity(RoundLobbyActivity.buildIntent(this, sideEffect.roundGroup))
            }

            is RoundInvitationsSideEffect.OpenRoundPlay -> {
                setResult(Activity.RESULT_OK)
                startActivity(RoundPlayActivity.buildStartIntent(this, sideEffect.localRoundId))
                finish()
            }

            is RoundInvitationsSideEffect.PreviewScheduleRound -> CoursePreviewActivity.buildIntent(
                this,
                sideEffect.coursePublicId,
                coursePreviewContext = CoursePreviewContext.PLAY_GOLF_SCHEDULED_CARD,
                teeId = sideEffect.teeId,
                courseVersionPublicId = sideEffect.courseVersionPublicId,
            ).let(::startActivity)

            is RoundInvitationsSideEffect.ShowMinimumRequirementsDialog ->
                DialogUtils.Round.showMinimumRequirementsDialog(
                    mode = sideEffect.round.gameMode,
                    validationResult = sideEffect.validationResult,
                    fragmentManager = supportFragmentManager,
                    onContinue = { viewModel.startRound(sideEffect.round, skipValidation = true) },
                    onEdit = { openRoundDetails(sideEffect.round) },
                )

            is RoundInvitationsSideEffect.ShowError ->
                showNeutralAlertDialog(title = sideEffect.title, description = sideEffect.message)

            is RoundInvitationsSideEffect.ShowMergeRoundError ->
                DialogUtils.RoundInvitation.showMergeRoundErrorDialog(
                    supportFragmentManager,
                    sideEffect.exception.serverDisplayMessage?.let(TextResource::fromText)
                        ?: TextResource.fromStringId(R.string.notifications_round_acceptInviteGenericError),
                ) {
                    setResult(Activity.RESULT_OK)
                    viewModel.closeRoundAndAcceptInvitation(sideEffect.invitation)
                }

            is RoundInvitationsSideEffect.ShowRoundStartOfflineError ->
                DialogUtils.Round.showOfflineErrorDialog(supportFragmentManager) {
                    viewModel.startRound(sideEffect.round, skipValidation = true)
                }
        }
    }

    private fun openRoundDetails(round: RoundInvitationUi.ScheduledRound) {
        RoundDetailsActivity.buildIntent(
            this,
            round.roundId,
            roundInviter = round.creator?.toRoundInviter(),
        ).let(::startActivity)
    }

    companion object {
        private const val EXTRA_INVITATIONS = "extra_round_invitations"
        private const val EXTRA_ROUND_CREATION_TOKEN = "extra_round_creation_token"

        /**
         * [invitations] are shown at once, before the first refresh returns. With a
         * [roundCreationToken], the invitations to that round are not listed.
         */
        fun buildIntent(
            context: Context,
            invitations: List<RoundInvitationUi.Invitation>,
            roundCreationToken: String? = null,
        ): Intent = Intent(context, RoundInvitationsListActivity::class.java)
            .putParcelableArrayListExtra(EXTRA_INVITATIONS, ArrayList(invitations))
            .putExtra(EXTRA_ROUND_CREATION_TOKEN, roundCreationToken)

        fun getInvitations(handle: SavedStateHandle): List<RoundInvitationUi.Invitation> =
            handle.get<ArrayList<RoundInvitationUi.Invitation>>(EXTRA_INVITATIONS).orEmpty()

        fun getRoundCreationToken(handle: SavedStateHandle): String? =
            handle.get<String>(EXTRA_ROUND_CREATION_TOKEN)
    }
}
