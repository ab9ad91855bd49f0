/*
 * Custom card view that inflates its own layout and fills it from a RoundDetailsCardUi snapshot.
 * Callers pass bind the state and the click callbacks, and bind derives the texts and cell
 * visibility and wires the callbacks onto the views. Only hasRoundGroupName is kept between calls,
 * and the edit icon is shown or hidden separately through showRoundGroupNameEditIcon.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.LayoutRoundDetailsCardBinding
import com.dramebex.hole19.ui.rounds.scheduled.ScheduledRoundUtils
import com.dramebex.hole19.ui.utils.CourseUtils
import hole19.sharedLegacy.domain.models.isGeneralPlay
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.ui.extensions.getString
import hole19.ui.extensions.toVisible

class RoundDetailsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Passing this card as the parent attaches the inflated views directly to it.
     */
    private val binding = LayoutRoundDetailsCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the result of the latest bind and stays false until bind runs.
     */
    var hasRoundGroupName = false

    fun bind(
        state: RoundDetailsCardUi,
        onEditRoundNameClick: () -> Unit,
        onInvitedByClicked: (publicId: String) -> Unit,
        onOrganiserClicked: () -> Unit,
    ) = with(binding) {

        hasRoundGroupName = !state.roundGroupName.isNullOrEmpty()

        editRoundNameIconContainer.setOnClickListener { onEditRoundNameClick() }
        // With a group name, it becomes the title and the subtitle shows the full course name;
        // otherwise the course name is the title and the subtitle is the path with holes.
        roundName.text = if (hasRoundGroupName) state.roundGroupName else state.courseName

        roundNameSubtitle.text = if (hasRoundGroupName) {
            CourseUtils.buildCourseFullName(state.courseName, state.coursePath)
        } else {
            CourseUtils.buildPathNameWithHoles(state.coursePath, context)
        }

        // A null schedule leaves the previous start text in place.
        state.scheduledTo?.let { roundStartsAt.text = ScheduledRoundUtils.asFormattedDateTime(it, context) }

        // Match play shows only the game mode, general play only the scoring mode, and other modes
        // join both through the hyphenated_string resource.
        val scoringValue = when {
            state.gameMode.isMatchPlay() -> getString(state.gameMode.getNameResId())
            state.gameMode.isGeneralPlay -> getString(state.scoringMode.nameResId)
            else -> getString(
                R.string.hyphenated_string, getString(state.gameMode.getNameResId()),
                getString(state.scoringMode.nameResId)
            )
        }

        val scoringTitle =
            getString(if (state.gameMode.isGeneralPlay) R.string.general_scoring else R.string.roundSetup_format)

        roundScoringCell.setTitle(scoringTitle)
        roundScoringCell.setValue(scoringValue)
        // For example, a percentage of 90 displays as 90%.
        roundHcpAllowanceCell.setValue(state.handicapPercentage.toString() + "%")

        facilityImageSmall.loadUrl(state.courseImage, R.drawable.course_photo_placeholder)

        state.inviter?.let { inviter ->
            invitedByCell.setOnClickListener { onInvitedByClicked(inviter.publicId) }
            invitedByCell.setValue(inviter.fullName)
            invitedByCell.toVisible()
            // Organiser visibility is set only here, so with no inviter the cell keeps its
            // existing visibility.
            organiserCell.isVisible = state.roundGroupOwnerName != null
        }

        state.roundGroupOwnerName?.run {
            organiserCell.setValue(this)
            // The info icon appears only when settings are owner-restricted and the viewer is not
            // the group owner.
            organiserCell.showInfoIcon(
                state.isOwnerRestrictedSettings && !state.isRoundGroupOwner
            )
            organiserCell.setOnInfoIconClick { onOrganiserClicked() }
        }

        facilityImageSmall.loadUrl(state.courseImage, R.drawable.course_photo_placeholder)

        roundStatusView.bind(state.roundGroupStatus)
    }

    fun showRoundGroupNameEditIcon(visible: Boolean) {
        binding.editRoundNameIconContainer.isVisible = visible
    }
}
