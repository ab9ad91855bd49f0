/*
 * Drives the play-by-play preview on a round summary. Round group, shot-tracker access and shot
 * count flows are combined into setups, and a handler turns each distinct setup into UI state.
 * Preview content is built from the holes sorted by sequence, after an optional course image
 * download. A separate cancellable job then loads the current hole's flyover, tee and shots, and
 * may go on to stream a predicted trail. Navigation and retry store their load in the same job
 * slot, and a hole the user picks is kept across setups until the tracked shot count changes.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetTeeCoordinateUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailPreviewUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.playbyplay.isPartiallyTracked
import com.dramebex.hole19.ui.rounds.summary2.PlayByPlayPreviewViewModelKt.toPreviewHoleUi
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * View model for the preview; its only inputs after construction are the public hole navigation
 * and retry calls.
 */
@HiltViewModel
class PlayByPlayPreviewViewModel @Inject constructor(
    private val roundRepository: RoundRepository,
    private val userAccountRepository: UserAccountRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val courseVersionRepository: CourseVersionRepository,
    private val getFlyoverHoleUseCase: GetFlyoverHoleUseCase,
    private val getTeeCoordinateUseCase: GetTeeCoordinateUseCase,
    private val observeSmartTrailPreviewUseCase: ObserveSmartTrailPreviewUseCase,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val downloadCourseUseCase: DownloadCourseUseCase,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewStateViewModel<PlayByPlayPreviewUiState, Unit>(PlayByPlayPreviewUiState()) {

    /**
     * The localRoundId from these args keys every round, shot and tee lookup below.
     */
    private val args = RoundSummaryArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds the running flyover load so a later content build or hole change can cancel it before
     * starting another.
     */
    private var flyoverJob: Job? = null
    /**
     * Index picked through navigation; buildPreviewSetup prefers it over the automatic start hole,
     * and resetSelectedHoleIfNeeded clears it.
     */
    private var userSelectedHoleIndex: Int? = null
    /**
     * Shot count seen in the previous setup; null until the first setup arrives.
     */
    private var lastTrackedShotsCount: Int? = null

    init {
        loadPreview()
    }

    private fun loadPreview() {
        // The empty handler swallows any uncaught failure here, so a failing flow ends silently
        // and the state stays as last set.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The flag is read once; when it is off nothing is collected and the initial state
            // remains.
            if (!isServerFeatureAvailableUseCase(Feature.ENABLE_PLAY_BY_PLAY)) return@launch

            val roundFlow = roundRepository.observeRoundGroup(args.localRoundId)
            val accessFlow = userAccountRepository.observeHasAccessTo(PremiumFeature.SHOT_TRACKER)
            val shotCountFlow = shotTrackerRepository.observeShotCount(args.localRoundId).distinctUntilChanged()
            // The setup factory copies the group's round into one setup; the setup handler decides
            // between hidden, upgrade and preview content.
            val setupFactory = PlayByPlayPreviewSetupFactory()
            // combine emits only after all three flows have emitted once. Equal setups are
            // dropped, and collectLatest cancels handling of an older setup when a newer one
            // arrives.
            combine(roundFlow, accessFlow, shotCountFlow) { group, hasAccess, shotCount ->
                setupFactory(group, hasAccess, shotCount)
            }
                .distinctUntilChanged()
                .collectLatest(PlayByPlayPreviewViewModelSetupHandler(this@PlayByPlayPreviewViewModel))
        }
    }

    /**
     * Clears the selection only when a known count changes. For example, 5 then 7 clears it, while
     * the first call (previous null) just records the count.
     */
    internal fun resetSelectedHoleIfNeeded(setup: PlayByPlayPreviewSetup) {
        val previous = lastTrackedShotsCount
        if (previous != null && previous != setup.shotCount) {
            userSelectedHoleIndex = null
        }
        lastTrackedShotsCount = setup.shotCount
    }

    internal suspend fun loadPreviewContent(
        holes: List<Hole.Full>,
        roundServerId: Long?,
        courseVersionPublicId: String,
        teeId: Long,
        distanceUnit: DistanceUnit,
        shotCount: Int,
        isTracked: Boolean,
    ) {
        // Cancelled first so a flyover for the previous content cannot write into the content
        // built below.
        flyoverJob?.cancel()

        // Abort leaves the current state untouched, for example when there are no holes or the
        // course version is missing.
        when (val setup = buildPreviewSetup(holes, roundServerId, courseVersionPublicId, teeId, distanceUnit, shotCount, isTracked)) {
            PreviewSetupResult.Abort -> Unit
            is PreviewSetupResult.ImageDownloadFailed -> {
                // Content is shown marked as failed, and no flyover load starts until onRetry.
                updateState {
                    copy(content = setup.content.copy(
                        isLoadingHole = false,
                        isImageDownloadFailed = true,
                    ))
                }
            }
            is PreviewSetupResult.Ready -> {
                val content = setup.content.copy(
                    isLoadingHole = true,
                    isImageDownloadFailed = false,
                )
                updateState { copy(content = content) }
                // Launched in viewModelScope rather than the collector, so collectLatest
                // cancelling this handler does not stop it; only flyoverJob.cancel does.
                flyoverJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    loadHoleFlyover(content.currentHole.holeId, courseVersionPublicId, teeId)
                }
            }
        }
    }

    private suspend fun buildPreviewSetup(
        holes: List<Hole.Full>,
        roundServerId: Long?,
        courseVersionPublicId: String,
        teeId: Long,
        distanceUnit: DistanceUnit,
        shotCount: Int,
        isTracked: Boolean,
    ): PreviewSetupResult {
        // Holes are ordered by sequence, so list indices follow play order regardless of input
        // order.
        val previewHolesList = holes.sortedBy { it.sequence }
            .map { hole -> toPreviewHoleUi(hole) }
        if (previewHolesList.isEmpty()) return PreviewSetupResult.Abort

        // Total strokes is compared with the tracked shot count to decide whether the round is
        // only partly tracked.
        val strokeCount = previewHolesList.sumOf { it.strokes }
        val isPartiallyTracked = isPartiallyTracked(isTracked, strokeCount, shotCount)
        // A user choice is clamped to the list, so 17 with nine holes becomes 8. Otherwise the
        // start is 0, or the first hole with shots when the round is partly tracked.
        val startHoleIndex = when {
            userSelectedHoleIndex != null ->
                userSelectedHoleIndex!!.coerceIn(previewHolesList.indices)
            else ->
                if (!isPartiallyTracked) 0 else firstTrackedHoleIndex(previewHolesList)
        }
        // Flyover and shots start empty; loadHoleFlyover fills them after the state is published.
        val basePreviewContent = PlayByPlayPreviewContent.Preview(
            localRoundId = args.localRoundId,
            roundServerId = roundServerId,
            courseVersionPublicId = courseVersionPublicId,
            teeId = teeId,
            distanceUnit = distanceUnit,
            holes = previewHolesList,
            currentHoleIndex = startHoleIndex,
            flyover = null,
            shots = emptyList(),
            trackedShotsCount = shotCount,
            isPremium = isTracked,
        )

        // Failures are tolerated, but cancellation must still propagate.
        val version = try {
            // A lookup failure is treated the same as a missing version and aborts the build.
            courseVersionRepository.findByServerId(courseVersionPublicId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: return PreviewSetupResult.Abort

        // When no image download is required the content is ready without any network step.
        if (!version.shouldDownloadCourseImages()) return PreviewSetupResult.Ready(basePreviewContent)

        // A failed download still yields the same content, only flagged as failed, instead of
        // aborting.
        val downloadResult = try {
            Result.success(
                downloadCourseUseCase(
                    DownloadCourseUseCase.Params(
                        coursePublicId = version.coursePublicId,
                        courseVersionPublicId = courseVersionPublicId,
                        downloadType = DownloadCourseUseCase.DownloadType.CourseImagesAndPolygons,
                    )
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return downloadResult.fold(
            onSuccess = { PreviewSetupResult.Ready(basePreviewContent) },
            onFailure = { PreviewSetupResult.ImageDownloadFailed(basePreviewContent) },
        )
    }

    /**
     * Resolves the first hole that has logged shots, falling back to the first hole (index 0)
     * when no shots have been recorded, the lookup fails or the hole isn't in the list.
     */
    private suspend fun firstTrackedHoleIndex(holesList: List<PlayByPlayPreviewHoleUi>): Int {
        // A failed shot lookup counts as no shots, which leads to index 0.
        val shotsByHole = try {
            shotTrackerRepository.getShotsByHole(args.localRoundId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: emptyMap()
        // Keys are hole sequences. With {3: [], 5: [s], 7: [s]} the empty list is filtered out,
        // and the minimum is 5.
        val firstTrackedSeq = shotsByHole
            .filterValues { it.isNotEmpty() }
            .keys
            .minOrNull() ?: return 0
        // If no listed hole has that sequence, indexOfFirst gives -1, which falls back to 0.
        return holesList.indexOfFirst { it.holeId.sequence == firstTrackedSeq }
            .takeIf { it >= 0 } ?: 0
    }

    /**
     * The passed content supplies only the course version id; every state write applies to
     * whatever Preview content is current.
     */
    private suspend fun retryImageDownload(content: PlayByPlayPreviewContent.Preview) {
        // Each update here returns the state unchanged when content is not a Preview.
        updateState {
            val currentContent = this.content as? PlayByPlayPreviewContent.Preview
                ?: return@updateState this
            copy(content = currentContent.copy(
                isLoadingHole = true,
                isImageDownloadFailed = false,
            ))
        }

        // Unlike buildPreviewSetup, a missing or failed version lookup marks the download failed
        // instead of aborting.
        val version = try {
            courseVersionRepository.findByServerId(content.courseVersionPublicId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        if (version == null) {
            updateState {
                val currentContent = this.content as? PlayByPlayPreviewContent.Preview
                    ?: return@updateState this
                copy(content = currentContent.copy(
                    isLoadingHole = false,
                    isImageDownloadFailed = true,
                ))
            }
            return
        }

        val downloadSucceeded = try {
            downloadCourseUseCase(
                DownloadCourseUseCase.Params(
                    coursePublicId = version.coursePublicId,
                    courseVersionPublicId = content.courseVersionPublicId,
                    downloadType = DownloadCourseUseCase.DownloadType.CourseImagesAndPolygons,
                )
            )
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }

        if (!downloadSucceeded) {
            updateState {
                val currentContent = this.content as? PlayByPlayPreviewContent.Preview
                    ?: return@updateState this
                copy(content = currentContent.copy(
                    isLoadingHole = false,
                    isImageDownloadFailed = true,
                ))
            }
            return
        }

        // Stale flyover, shots and trail are cleared so the reload starts from an empty hole.
        updateState {
            val currentContent = this.content as? PlayByPlayPreviewContent.Preview
                ?: return@updateState this
            copy(content = currentContent.copy(
                flyover = null,
                shots = emptyList(),
                smartTrail = null,
                isLoadingHole = true,
                isImageDownloadFailed = false,
            ))
        }

        // Re-read after the update so the flyover targets the hole and tee now in state.
        val updatedContent = viewState.value.content as? PlayByPlayPreviewContent.Preview
            ?: return
        // Stored in flyoverJob so a later hole change can cancel this load.
        flyoverJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            loadHoleFlyover(updatedContent.currentHole.holeId, updatedContent.courseVersionPublicId, updatedContent.teeId)
        }
    }

    private suspend fun loadHoleFlyover(
        holeId: HoleId,
        courseVersionPublicId: String,
        teeId: Long,
    ) {
        // The three lookups run in order, and any failure skips the update below, leaving the
        // flyover and shots unset.
        val loaded = try {
            val flyoverUi = getFlyoverHoleUseCase(courseVersionPublicId, holeId.sequence, teeId)
            val teeCoordinate = getTeeCoordinateUseCase(args.localRoundId, holeId.sequence)
            val shots = shotTrackerRepository.findForHole(args.localRoundId, holeId.sequence)
            // A tee coordinate for this round replaces the flyover's tee when one exists.
            val flyover = teeCoordinate?.let { flyoverUi.copy(tee = it) } ?: flyoverUi
            updateState {
                val currentContent = this.content as? PlayByPlayPreviewContent.Preview
                    ?: return@updateState this
                copy(content = currentContent.copy(
                    flyover = flyover,
                    shots = shots,
                    isLoadingHole = false,
                ))
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }

        // On failure only the loading flag is cleared, so the hole shows without flyover or shots.
        if (!loaded) {
            updateState {
                val currentContent = this.content as? PlayByPlayPreviewContent.Preview
                    ?: return@updateState this
                copy(content = currentContent.copy(
                    isLoadingHole = false,
                ))
            }
        }

        // Runs after both outcomes. After a failure the state's flyover is still the null each
        // caller set, so the trail check stops early.
        observeSmartTrailForHole(holeId)
    }

    /**
     * Suspends for as long as the trail stream runs, so cancelling the flyover job also stops
     * trail updates.
     */
    private suspend fun observeSmartTrailForHole(id: HoleId) {
        if (!isServerFeatureAvailableUseCase(Feature.AST_ENABLE_PREDICTED_SHOTS)) {
            return
        }
        val content = viewState.value.content as? PlayByPlayPreviewContent.Preview ?: return
        // A trail is shown only when the content reports no tracked shots for the round.
        if (!content.hasNoTrackedShots) return
        val flyover = content.flyover ?: return

        observeSmartTrailPreviewUseCase(args.localRoundId, flyover).collectLatest { data ->
            updateState {
                val currentContent = this.content as? PlayByPlayPreviewContent.Preview
                    ?: return@updateState this
                // Drops emissions once the user has moved to another hole, so a trail never lands
                // on the wrong hole.
                if (currentContent.currentHole.holeId.sequence != id.sequence) return@updateState this
                copy(content = currentContent.copy(smartTrail = data))
            }
        }
    }

    /**
     * Does nothing at the first hole, or when the content is not a Preview.
     */
    fun onPreviousHole() {
        val contentState = viewState.value.content as? PlayByPlayPreviewContent.Preview ?: return
        val targetIndex = contentState.previousIndexOrNull() ?: return
        navigateToHole(contentState, targetIndex)
    }

    /**
     * Does nothing at the last hole, or when the content is not a Preview.
     */
    fun onNextHole() {
        val contentState = viewState.value.content as? PlayByPlayPreviewContent.Preview ?: return
        val targetIndex = contentState.nextIndexOrNull() ?: return
        navigateToHole(contentState, targetIndex)
    }

    private fun navigateToHole(contentState: PlayByPlayPreviewContent.Preview, targetIndex: Int) {
        val targetHole = contentState.holes.getOrNull(targetIndex) ?: return
        // Recorded so later setups keep this hole as the start, until the shot count changes.
        userSelectedHoleIndex = targetIndex
        // After an image download failure the new hole is not loaded and stays in the failed state
        // until onRetry.
        val shouldDownloadImages = !contentState.isImageDownloadFailed
        val nextContent = contentState.copy(
            currentHoleIndex = targetIndex,
            flyover = null,
            shots = emptyList(),
            smartTrail = null,
            isLoadingHole = shouldDownloadImages,
        )

        // The server id may be null for rounds not yet synced; it is passed through as is.
        analyticsTracker.track(AnalyticsEvent.RoundSummaryPlayByPlayHoleChanged(
            contentState.roundServerId,
            targetHole.holeId.sequence,
        ))
        updateState { copy(content = nextContent) }
        // The previous hole's load is cancelled even when no new one starts, so it cannot
        // overwrite the cleared content.
        flyoverJob?.cancel()
        if (shouldDownloadImages) {
            flyoverJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                loadHoleFlyover(targetHole.holeId, contentState.courseVersionPublicId, contentState.teeId)
            }
        }
    }

    fun onRetry() {
        // Captures the content at tap time; retryImageDownload reads state again before each
        // write.
        val contentState = viewState.value.content as? PlayByPlayPreviewContent.Preview ?: return
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            retryImageDownload(contentState)
        }
    }
}
