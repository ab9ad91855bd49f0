/*
 * The share screen of one tracked shot (ShareTrackedShotActivity), written from the activity,
 * ShareTrackedShotViewModel_Factory and the exception handlers beside it. It loads the shot with
 * its round, course and hole flyover into the view state, writes the drawn shot image to the
 * cache for sharing, and tracks the outbound share events.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareSource
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.toUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.files.FileUtils
import hole19.core.files.ImageFileWriter
import hole19.shared.domain.models.Distance
import hole19.shared.ui.BaseViewModel
import java.io.File
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ShareTrackedShotViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val roundRepository: RoundRepository,
    private val getFlyoverHoleUseCase: GetFlyoverHoleUseCase,
    @Named("internalCacheImageWriter") private val imageWriter: ImageFileWriter,
    private val analyticsTracker: AnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
) : BaseViewModel() {

    /**
     * Where the shot image goes; each has its own cached file, and the last one used is the
     * source of the next share-intent event.
     */
    enum class Source(val filename: String, val analytics: OutboundShareSource) {
        HOLE19("tracked_shot_share_hole19.jpg", OutboundShareSource.HOLE19),
        WHATSAPP("tracked_shot_share_whatsapp.jpg", OutboundShareSource.WHATSAPP),
        OTHER("tracked_shot_share_other.jpg", OutboundShareSource.OTHER),
    }

    data class ViewState(val shotTrackerStroke: ShareTrackedShotUi? = null)

    private val shotId = ShareTrackedShotActivity.getShotId(savedStateHandle)
    private val localRoundId = ShareTrackedShotActivity.getLocalRoundId(savedStateHandle)

    private val _viewState = MutableStateFlow(ViewState())
    val viewState = _viewState.asStateFlow()

    private var lastSource: Source? = null

    init {
        launch {
            val shot = shotTrackerRepository.find(shotId)
            val holeSequence = checkNotNull(shotTrackerRepository.getShotHoleSequence(localRoundId, shotId))
            val roundGroup = roundRepository.findRoundGroupByLocalId(localRoundId)
            val userRound = roundGroup.userRound
            val flyoverHole = getFlyoverHoleUseCase(
                roundGroup.courseVersion.publicId,
                holeSequence,
                roundGroup.playingTee.id,
            )
            _viewState.update {
                it.copy(
                    shotTrackerStroke = ShareTrackedShotUi(
                        coursePublicId = roundGroup.courseVersion.coursePublicId,
                        courseName = roundGroup.courseVersion.courseName,
                        date = userRound.startedAt?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)).orEmpty(),
                        holeSequence = holeSequence,
                        holePar = userRound.getHole(holeSequence).par,
                        distance = Distance(shot.distance(), userRound.distanceUnit),
                        club = shot.club.toUi(),
                        startLocation = shot.startLocation,
                        endLocation = shot.endLocation,
                        holeImage = flyoverHole.overviewImage,
                        flyoverHole = flyoverHole,
                    )
                )
            }
        }
    }

    /**
     * Writes the image to the source's cache file. The first value is the file's path (the
     * in-app post uploads it), the second its shareable content Uri; both are null when the file
     * can't be written.
     */
    fun generateShareImageUri(context: Context, bitmap: Bitmap, source: Source): Pair<String?, Uri?> {
        lastSource = source
        val path = imageWriter.writeContentToFile(bitmap, source.filename) ?: return null to null
        return path to FileUtils.getUriForFile(context, context.packageName, File(path))
    }

    fun trackOutboundShareOpen(fromScreen: OutboundShareFromScreen) {
        viewModelScope.launch(TrackOutboundShareOpenExceptionHandler(CoroutineExceptionHandler, null, this)) {
            val info = getRoundAnalyticsInfoUseCase(localRoundId)
            analyticsTracker.trackOutboundShareOpen(
                roundId = info.roundAnalytics.serverId,
                creationToken = info.roundAnalytics.roundCreationToken,
                facilityId = info.courseAnalytics.facilityId,
                courseName = info.courseAnalytics.courseName,
                groupId = info.courseAnalytics.coursePublicId,
                numberOfDaysFromRoundStart = info.playedRounds,
                fromScreen = fromScreen,
                shareType = OutboundShareType.ROUND,
                isRoundNote = false,
            )
        }
    }

    fun trackOutboundShareIntent(fromScreen: OutboundShareFromScreen) {
        viewModelScope.launch(TrackOutboundShareIntentExceptionHandler(CoroutineExceptionHandler, null, this)) {
            val info = getRoundAnalyticsInfoUseCase(localRoundId)
            analyticsTracker.trackOutboundShareIntent(
                roundId = info.roundAnalytics.serverId,
                creationToken = info.roundAnalytics.roundCreationToken,
                facilityId = info.courseAnalytics.facilityId,
                courseName = info.courseAnalytics.courseName,
                groupId = info.courseAnalytics.coursePublicId,
                numberOfDaysFromRoundStart = info.playedRounds,
                fromScreen = fromScreen,
                shareType = OutboundShareType.ROUND,
                source = lastSource?.analytics,
                isRoundNote = false,
            )
        }
    }
}
