/*
 * Wraps a MinifiedFacilityView in a clickable row with an optional synced label, a go icon, and
 * preview or play-golf buttons. The caller passes the facility and its callbacks to setup, and
 * which callbacks are null decides which buttons show.
 */
package com.dramebex.hole19.ui.facilities.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.databinding.LayoutMinifiedCardFacilityBinding
import com.dramebex.hole19.ui.facilities.models.FacilityUi

class MinifiedCardFacilityLayout(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val binding = LayoutMinifiedCardFacilityBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(
        facility: FacilityUi,
        position: Int,
        onCourseClick: (FacilityUi, Int) -> Unit,
        onPreviewClick: ((FacilityUi) -> Unit)? = null,
        onPlayGolfClick: ((FacilityUi) -> Unit)? = null,
        showSyncedLabel: Boolean = true,
        hideGoIcon: Boolean = false
    ) {
        with(binding) {
            minifiedFacilityView.setup(facility)
            // The label needs both the flag and isSynced exactly true, so false or null hides it.
            syncedLabelLayout.syncedLabel.isVisible = showSyncedLabel && facility.isSynced == true
            iconGo.isVisible = !hideGoIcon
            // The position is captured now, so a click reports the value given to this setup call.
            courseLayout.setOnClickListener { onCourseClick(facility, position) }

            // The actions row is only shown when at least one action is available
            courseActionsLayout.isVisible = onPreviewClick != null || onPlayGolfClick != null
            // The separator only sits between two buttons: with only onPreviewClick given, the row
            // and the preview button show, while the separator and play golf stay hidden.
            actionButtonSeparator.isVisible = onPreviewClick != null && onPlayGolfClick != null

            previewButton.isVisible = onPreviewClick != null
            onPreviewClick?.let { onClick ->
                previewButton.setOnClickListener { onClick(facility) }
            }

            playGolfButton.isVisible = onPlayGolfClick != null
            onPlayGolfClick?.let { onClick ->
                playGolfButton.setOnClickListener { onClick(facility) }
            }
        }
    }
}
