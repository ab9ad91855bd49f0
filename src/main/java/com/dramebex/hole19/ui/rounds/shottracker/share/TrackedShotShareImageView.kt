/*
 * Renders a tracked golf shot as a shareable card in one of two modes: buildShot fills the labels
 * and draws the shot on the live map view, while showShot hides the map and shows a stored shot
 * picture. Both modes fill the text through setShotInfo, and generateShotImageWithoutLabels
 * snapshots the current content with the text and logo hidden.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.drawToBitmap
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ViewTrackedShotShareImageBinding
import com.dramebex.hole19.ui.rounds.shottracker.share.map.TrackedShotShareMapView
import com.dramebex.hole19.ui.social.feed.common.TrackedShotPostData
import hole19.core.extensions.layoutInflater
import hole19.shared.domain.models.Distance
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import java.util.Locale

class TrackedShotShareImageView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val binding = ViewTrackedShotShareImageBinding.inflate(context.layoutInflater, this)

    /**
     * Built from binding on first use; it lists every view hidden from the label-free snapshot,
     * including the logo.
     */
    private val shotLabels by lazy {
        listOf(
            binding.courseNameText,
            binding.dateText,
            binding.distanceText,
            binding.distanceUnitText,
            binding.holeInfoText,
            binding.hole19Logo,
            binding.trackedLabel,
        )
    }

    fun buildShot(model: ShareTrackedShotUi) {
        setShotInfo(
            courseName = model.courseName,
            date = model.date,
            distance = model.distance,
            holeSequence = model.holeSequence,
            holePar = model.holePar,
        )
        // Only the map is made visible; shareShotImage is left as it is.
        binding.mapView.toVisible()
        binding.mapView.setup(
            holeImage = model.holeImage,
            startLocation = model.startLocation,
            endLocation = model.endLocation,
            flyoverHole = model.flyoverHole,
            clubName = model.club.name,
        )
    }

    /**
     * Labels are hidden, the view is drawn and the labels are restored within one call, so they
     * are gone only for this draw. drawToBitmap needs the view to be laid out.
     */
    fun generateShotImageWithoutLabels(): Bitmap {
        shotLabels.forEach {
            it.toGone()
        }
        val result = drawToBitmap()
        shotLabels.forEach {
            it.toVisible()
        }
        return result
    }

    fun setShotInfo(
        courseName: String,
        date: String,
        distance: Distance,
        holeSequence: Int,
        holePar: Int,
    ) {
        binding.courseNameText.text = courseName
        binding.dateText.text = date
        binding.distanceText.text = distance.convertedDistance.toString()
        binding.distanceUnitText.text =
            distance.distanceUnit.yardsOrMetersAbbrev(resources)
        val holeSequenceLabel = resources.getString(R.string.golf_hole)
        val parLabel = resources.getString(R.string.golf_par).uppercase(Locale.ROOT)
        // The par label is upper-cased with Locale.ROOT so the result does not depend on the
        // device locale; hole 7, par 4 gives "<hole label> 7 - <PAR label> 4".
        binding.holeInfoText.text = "$holeSequenceLabel $holeSequence - $parLabel $holePar"
    }

    fun showShot(data: TrackedShotPostData) {
        binding.mapView.toGone()
        // Each !! requires its field to be non-null; any null throws NullPointerException before
        // the labels are set.
        setShotInfo(
            courseName = data.courseName!!,
            date = data.date!!,
            distance = data.distance,
            holeSequence = data.holeSequence!!,
            holePar = data.holePar!!,
        )
        // A local image file takes priority over the URL; with neither set, the image view keeps
        // its previous content but is still made visible.
        if (data.imageFilename != null) {
            binding.shareShotImage.setImageBitmap(data.getShotBitmap(context))
        } else if (data.imageUrl != null) {
            binding.shareShotImage.loadUrl(data.imageUrl, R.color.ui_grey_5)
        }
        binding.shareShotImage.toVisible()
    }
}
