/*
 * The picker of the stroke screens (SaveShotTrackerStrokeActivity, EditShotTrackerStrokeActivity),
 * written from their calls, PickerSaveShotTrackerBinding and the helpers beside it: a card whose
 * header shows the stroke's club, lie image and distance, with back and save buttons. Tapping the
 * header opens the club and lie lists below it; collapse closes them. Once the stroke is saved the
 * picker shows its saved state, and the save button is rewired by the screen. Listeners left unset
 * do nothing.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.PickerSaveShotTrackerBinding
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.ShotTrackerClub
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerClubAdapter
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerLieAdapter
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class SaveShotTrackerPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = PickerSaveShotTrackerBinding.inflate(LayoutInflater.from(context), this, true)

    private var onBackClick: () -> Unit = NoOpBackClick
    private var onSaveClick: () -> Unit = NoOpSaveClick
    private var onDismiss: () -> Unit = NoOpDismiss

    private var clubAdapter: ShotTrackerClubAdapter? = null

    private var expandAnimator: ValueAnimator? = null

    var isExpanded = false
        private set

    init {
        binding.clubsList.layoutManager = GridLayoutManager(context, CLUBS_GRID_SPAN_COUNT)
        binding.liesList.layoutManager = GridLayoutManager(context, LIES_GRID_SPAN_COUNT)
        binding.shotTrackerSavePickerLists.toGone()
        binding.savedConfirmationText.toGone()
        binding.shotTrackerSaveTrackedText.toGone()

        binding.backButton.setOnClickListener { onBackClick() }
        binding.saveButton.setOnClickListener { onSaveClick() }
        // A saved stroke can't be changed any more: its header then dismisses the picker.
        binding.shotTrackerSaveHeader.setOnClickListener {
            if (binding.savedConfirmationText.isShown) onDismiss() else if (!isExpanded) expand()
        }
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        onBackClick = listener
    }

    fun setOnSaveClickListener(listener: () -> Unit) {
        onSaveClick = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    fun setClubAdapter(adapter: ShotTrackerClubAdapter) {
        clubAdapter = adapter
        binding.clubsList.adapter = adapter
    }

    fun setLieAdapter(adapter: ShotTrackerLieAdapter) {
        binding.liesList.adapter = adapter
    }

    /**
     * Marks the stroke's club in the list, which must be set first.
     */
    fun setInitialClub(club: ShotTrackerClub) {
        clubAdapter?.setSelectedClub(club, true)
    }

    fun setClubText(text: String) {
        binding.shotTrackerSaveClubText.text = text
    }

    fun setLieImage(@DrawableRes lieResId: Int) {
        binding.shotTrackerSaveLieImage.setImageResource(lieResId)
    }

    fun setDistanceText(text: String) {
        binding.shotTrackerSaveDistanceText.text = text
    }

    fun setDistanceUnitText(text: String) {
        binding.shotTrackerSaveDistanceUnitText.text = text
    }

    fun enableSave(enabled: Boolean) {
        binding.saveButton.isEnabled = enabled
        binding.saveButton.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * The stroke is stored: lists and back button go, the confirmation shows, and the save button
     * becomes the share button.
     */
    fun setSavedStatus() {
        collapse()
        binding.backButton.toGone()
        binding.shotTrackerSaveHint.toGone()
        binding.savedConfirmationText.toVisible()
        binding.shotTrackerSaveTrackedText.toVisible()
        binding.saveButton.setText(R.string.general_share)
    }

    /**
     * The lists fade in; isExpanded is true once they are fully shown.
     */
    fun expand() {
        binding.shotTrackerSavePickerLists.alpha = 0f
        binding.shotTrackerSavePickerLists.toVisible()
        expandAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            addUpdateListener { binding.shotTrackerSavePickerLists.alpha = it.animatedValue as Float }
            addListener(SaveShotTrackerPickerExpandCardListener { isExpanded = true })
            start()
        }
    }

    fun collapse() {
        expandAnimator?.cancel()
        binding.shotTrackerSavePickerLists.toGone()
        isExpanded = false
    }
}
