/*
 * Fills one invitation card from a RoundInvitationUi and routes its clicks to the caller's
 * callbacks. Setup first sets the parts shared by both kinds of item, then branches on the item
 * type. Because a card can be bound again with another item, each branch sets the title, subtitle,
 * image, invited-by line, arrow, card click and both buttons again. An invitation turns the card
 * click off; a scheduled round turns it on.
 */
package com.dramebex.hole19.ui.rounds.invitation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ViewRoundInvitationBinding
import hole19.ui.extensions.toGone
import hole19.ui.extensions.visibleIf

/**
 * One card of the invitations list: a pending invitation (accept or decline) or a scheduled round
 * (preview, or start once its start time is near).
 */
class RoundInvitationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    val binding = ViewRoundInvitationBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(
        item: RoundInvitationUi,
        onAcceptInvitation: (RoundInvitationUi.Invitation) -> Unit,
        onDeclineInvitation: (RoundInvitationUi.Invitation) -> Unit,
        onRoundSelected: (RoundInvitationUi.ScheduledRound) -> Unit,
        onRoundStartClicked: (RoundInvitationUi.ScheduledRound) -> Unit,
        onRoundPreviewClicked: (RoundInvitationUi.ScheduledRound) -> Unit,
    ) {
        // Hidden for both item kinds; no path here shows it.
        binding.closeButton.toGone()
        // No start time gives empty text and a hidden label, so text from an earlier item never
        // remains.
        binding.roundStartsAt.text = item.startTimeState?.formatted(context).orEmpty()
        binding.roundStartsAt.visibleIf(item.startTimeState != null)
        when (item) {
            is RoundInvitationUi.Invitation -> setupInvitation(item, onAcceptInvitation, onDeclineInvitation)
            is RoundInvitationUi.ScheduledRound ->
                setupScheduledRound(item, onRoundSelected, onRoundStartClicked, onRoundPreviewClicked)
        }
    }

    private fun setupInvitation(
        item: RoundInvitationUi.Invitation,
        onAccept: (RoundInvitationUi.Invitation) -> Unit,
        onDecline: (RoundInvitationUi.Invitation) -> Unit,
    ) = with(binding) {
        val invitation = item.invitation
        // Falls back to the course name when there is no group name, so a card without a group
        // shows the course name on both lines.
        cardTitle.text = invitation.details.groupName ?: invitation.course.name
        cardSubtitle.text = invitation.course.name
        courseImage.loadUrl(invitation.course.avatarUrl, R.drawable.course_photo_placeholder)
        setInvitedBy(invitation.creator?.fullName)
        arrowRight.toGone()
        // Clears any listener and clickability left from an earlier scheduled-round bind on this
        // card.
        root.setOnClickListener(null)
        root.isClickable = false

        // While one of the two requests runs, both buttons are disabled.
        val isBusy = item.isAccepting || item.isDeclining
        // Decline is on the left and accept on the right. For example, with isAccepting true and
        // isDeclining false, both buttons are disabled and only accept shows a loader.
        buttonsContainer.setupButtons(ButtonRowStyle.INVITATION)
        buttonsContainer.configureLeftButton(
            R.string.general_decline,
            enabled = !isBusy,
            showLoader = item.isDeclining,
        ) { onDecline(item) }
        buttonsContainer.configureRightButton(
            R.string.general_accept,
            enabled = !isBusy,
            showLoader = item.isAccepting,
        ) { onAccept(item) }
    }

    private fun setupScheduledRound(
        item: RoundInvitationUi.ScheduledRound,
        onRoundSelected: (RoundInvitationUi.ScheduledRound) -> Unit,
        onRoundStartClicked: (RoundInvitationUi.ScheduledRound) -> Unit,
        onRoundPreviewClicked: (RoundInvitationUi.ScheduledRound) -> Unit,
    ) = with(binding) {
        cardTitle.text = item.groupName ?: item.course.name
        cardSubtitle.text = item.course.name
        courseImage.loadUrl(item.course.avatarUrl, R.drawable.course_photo_placeholder)
        setInvitedBy(item.creator?.fullName)
        arrowRight.visibleIf(true)
        // Setting a listener also makes the root clickable again after an invitation bind turned
        // it off.
        root.setOnClickListener { onRoundSelected(item) }

        buttonsContainer.setupButtons(ButtonRowStyle.SCHEDULED_ROUND)
        // While joining, preview is disabled and start shows the loader.
        buttonsContainer.configureLeftButton(
            R.string.general_preview,
            enabled = !item.isJoining,
        ) { onRoundPreviewClicked(item) }
        // Start stays disabled until canBeStarted() is true, and also while a join runs.
        buttonsContainer.configureRightButton(
            R.string.general_start,
            enabled = item.canBeStarted() && !item.isJoining,
            showLoader = item.isJoining,
        ) { onRoundStartClicked(item) }
    }

    /**
     * A null name hides the line and clears its text; otherwise the name goes into the invited-by
     * string.
     */
    private fun setInvitedBy(creatorName: String?) {
        binding.invitedBy.visibleIf(creatorName != null)
        binding.invitedBy.text = creatorName?.let { context.getString(R.string.roundInvitations_invitedBy, it) }
    }
}
