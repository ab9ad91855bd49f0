/*
 * Models what the Play-by-Play preview shows: nothing, an upgrade prompt, or a Preview holding the
 * round's holes and an index into them. Preview recomputes its navigation and tracking flags from
 * holes and currentHoleIndex on every read, so moving between holes takes a copy with the index
 * from previousIndexOrNull or nextIndexOrNull.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.playbyplay.hasNoTrackedShots
import com.dramebex.hole19.ui.rounds.playbyplay.isPartiallyTracked
import hole19.shared.domain.models.TrackedShot
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * Content state of the Play-by-Play preview: [Hidden], [UpgradeToPremium] or a [Preview]
 * of the round's holes.
 */
sealed interface PlayByPlayPreviewContent {
    data object Hidden : PlayByPlayPreviewContent
    data object UpgradeToPremium : PlayByPlayPreviewContent

    data class Preview(
        val localRoundId: Long,
        val roundServerId: Long?,
        val courseVersionPublicId: String,
        val teeId: Long,
        val distanceUnit: DistanceUnit,
        val holes: List<PlayByPlayPreviewHoleUi>,
        val currentHoleIndex: Int,
        val flyover: FlyoverHoleUi?,
        val shots: List<TrackedShot>,
        val smartTrail: SmartTrailData? = null,
        /** Count of tracked shots on the round. */
        val trackedShotsCount: Int,
        val isPremium: Boolean,
        val isLoadingHole: Boolean = false,
        /** Set when the hole's preview image couldn't be downloaded. */
        val isImageDownloadFailed: Boolean = false,
    ) : PlayByPlayPreviewContent {
        /**
         * Throws when currentHoleIndex is outside holes, including when holes is empty, so the
         * index must stay within 0..lastIndex.
         */
        val currentHole: PlayByPlayPreviewHoleUi get() = holes[currentHoleIndex]
        val canGoPrevious: Boolean get() = currentHoleIndex > 0
        val canGoNext: Boolean get() = currentHoleIndex < holes.lastIndex
        /**
         * Strokes summed over every hole, e.g. 4, 5 and 3 give 12; passed with trackedShotsCount
         * to the partial-tracking check.
         */
        val totalShotsCount: Int get() = holes.sumOf { it.strokes }
        val isPartiallyTracked: Boolean get() = isPartiallyTracked(isPremium, totalShotsCount, trackedShotsCount)
        val hasNoTrackedShots: Boolean get() = hasNoTrackedShots(isPremium, trackedShotsCount)

        fun previousIndexOrNull(): Int? = (currentHoleIndex - 1).takeIf { it >= 0 }
        /**
         * Null on the last hole, e.g. index 17 of 18 holes.
         */
        fun nextIndexOrNull(): Int? = (currentHoleIndex + 1).takeIf { it <= holes.lastIndex }
    }
}
