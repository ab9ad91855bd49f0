/*
 * Routes messages that arrive from the watch to round, analytics and plays-like storage, and
 * answers some of them on handheld paths. Each handler starts its own coroutine, decodes the
 * payload into the expected DTO and acts only on success; on failure it logs the decoder
 * exception. Edits to hole inputs and tracked shots go through UpdateRoundFromUserInputUseCase and
 * are then pushed to RoundWearToPhoneWCPChannel. Score changes restart a single round sync job.
 * Finishing a round is passed to the owner through the sideEffects flow rather than handled here.
 */
package com.dramebex.hole19.wearables

import com.dramebex.hole19.analytics.Device
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.analytics.WearableAppPlatform
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.usecases.GetFlyoverImageForHoleUseCase
import com.dramebex.hole19.domain.rounds.usecases.TransferCourseImageToWearUseCase
import com.dramebex.hole19.domain.rounds.usecases.multiplayer.ProcessMultiplayerInputUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateResult
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.domain.shottracker.models.toNewTrackedShot
import com.dramebex.hole19.domain.wcp.RoundWearToPhoneWCPChannel
import com.dramebex.hole19.ui.rounds.play.flyover.view.GetLieRecommendationUseCase

import hole19.core.extensions.TAG
import hole19.core.flow.H19FlowDispatchers
import hole19.shared.domain.models.round.HoleMultiplayerInput
import hole19.shared.ui.BaseServiceController
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.WcpPath.FromHandheld
import hole19.wcp.api.WcpPath.FromWatch
import hole19.wcp.api.WearMessageData
import hole19.wcp.api.decoders.DecoderResult
import hole19.wcp.api.decoders.WearDataDecoder
import hole19.wcp.api.dtos.WearFinishRoundDTO
import hole19.wcp.api.dtos.WearFlyoverMapRequestDTO
import hole19.wcp.api.dtos.WearLieRecommendationDTO
import hole19.wcp.api.dtos.WearLieRecommendationRequestDTO
import hole19.wcp.api.dtos.WearMultiplayerInputUpdateDTO
import hole19.wcp.api.dtos.WearMultiplayerRoundHolesSyncDTO
import hole19.wcp.api.dtos.WearRoundHoleInputDTO
import hole19.wcp.api.dtos.WearRoundHoleInputUpdateDTO
import hole19.wcp.api.dtos.WearRoundHolesSyncDTO
import hole19.wcp.api.dtos.WearTeeCoordinateDTO
import hole19.wcp.api.dtos.WearTrackedShotsDTO
import hole19.wcp.api.dtos.toHoleSimpleInput
import hole19.wcp.usecases.SendDataMessageUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Runs its coroutines on the default dispatcher through BaseServiceController, so handlers for
 * separate messages may run at the same time and in any order relative to each other.
 */
class WearableRoundEventsController @Inject internal constructor(
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val wearDataDecoder: WearDataDecoder,
    private val getFlyoverImageForHoleUseCase: GetFlyoverImageForHoleUseCase,
    private val transferCourseImageToWearUseCase: TransferCourseImageToWearUseCase,
    private val roundRepository: RoundRepository,
    private val roundPreferences: PhoneRoundPreferences,
    private val processMultiplayerInputUseCase: ProcessMultiplayerInputUseCase,
    private val playsLikeRepository: PhonePlaysLikeRepository,
    private val roundWearToPhoneWCPChannel: RoundWearToPhoneWCPChannel,
    private val sendDataMessageUseCase: SendDataMessageUseCase,
    private val getLieRecommendationUseCase: GetLieRecommendationUseCase,
    private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    dispatchers: H19FlowDispatchers,
) : BaseServiceController(
    dispatcher = dispatchers.default
) {

    /**
     * Read and replaced only inside the synchronized startRoundSyncJob, so at most one sync
     * started by this controller is active at a time.
     */
    private var roundSyncJob: Job? = null

    /**
     * A buffered channel lets send return without waiting for a collector until the buffer fills;
     * after that, the sending handler suspends.
     */
    private val _sideEffects = Channel<RoundEventControllerSideEffect>(
        capacity = Channel.BUFFERED
    )
    /**
     * receiveAsFlow hands each side effect to exactly one collector, so two collectors would split
     * the events between them rather than both seeing every one.
     */
    val sideEffects = _sideEffects.receiveAsFlow()

    /**
     * Starts reading the current round id as soon as the controller is built; the value is read
     * once and then kept for the life of the controller.
     */
    private val localRoundIdDeferred = async { roundPreferences.getCurrentRoundId() }
    /**
     * Every await returns the same completed value, so a round opened after construction is not
     * seen here; handlers that call findOpenRound look up the round again instead.
     */
    private suspend fun localRoundId(): Long = localRoundIdDeferred.await()

    /**
     * A null path falls into the else branch and is logged with a null path, so unknown or missing
     * paths are dropped without throwing.
     */
    fun onEventReceived(watchPath: FromWatch?, data: WearMessageData?) {
        when (watchPath) {
            FromWatch.ChangeHole -> onHoleChangedEvent(data)
            FromWatch.FinishRound -> onFinishRoundEvent(data)
            FromWatch.UpdateInput -> onUpdateInputEvent(data)
            FromWatch.MpUpdateInput -> onUpdateMultiplayerInput(data)
            FromWatch.SyncShotTracker -> onShotTrackerSyncEvent(data)
            // SyncRound is accepted but does nothing.
            FromWatch.SyncRound -> Unit
            FromWatch.SyncHoles -> onRoundHolesSyncEvent(data)
            FromWatch.SyncMultiplayerHoles -> onMultiplayerRoundHolesSyncEvent(data)
            FromWatch.RequestFlyoverMap -> onRequestFlyoverMapEvent(data)
            FromWatch.PlaysLikeIsActive -> onIsPlaysLikeActiveEvent(data)
            FromWatch.SetTee -> onSetTeeEvent(data)
            FromWatch.PolygonLieRecommendationRequest -> onLieRecommendationRequestEvent(data)
            else -> Log.w("Received unintended path from wear: ${watchPath?.path}")
        }
    }

    /**
     * Reads the open round at the moment the message is decoded, not the cached id, and hands the
     * rest to the collector of sideEffects.
     */
    private fun onFinishRoundEvent(data: WearMessageData?) {
        launch {
            Log.t("Finish round event")
            when (val result = wearDataDecoder.decode(data, WearFinishRoundDTO::class.java)) {
                is DecoderResult.Success -> {
                    trackWatchUsage()

                    roundAnalyticsTracker.setCloseUsingWatch()

                    val roundId = roundRepository.findOpenRound().localId

                    // Suspends if the side effect buffer is full, so the finish is never dropped
                    // while the controller's scope is alive.
                    _sideEffects.send(
                        RoundEventControllerSideEffect.FinishRoundOnWear(
                            localRoundId = roundId,
                            fromScreen = RoundSummaryFromScreen.FLYOVER,
                            wearBatteryUsage = result.data.batteryUsage,
                        )
                    )
                }

                is DecoderResult.Error -> {
                    // Each decode failure is written twice: once to the Android log with the
                    // result's tag and once to the app log with the handler's name.
                    android.util.Log.e(result.TAG, result.exception.message, result.exception)
                    Log.e("onFinishRoundEvent", result.exception)
                }
            }
        }
    }

    /**
     * The payload is a bare Int, the new hole sequence.
     */
    private fun onHoleChangedEvent(data: WearMessageData?) {
        launch {
            Log.t("Hole changed event")
            when (val result = wearDataDecoder.decode(data, Int::class.java)) {
                is DecoderResult.Success -> {
                    val newHole = result.data
                    trackWatchUsage()
                    // The stored round is updated before the hole change is forwarded, so
                    // listeners on the channel see a round that already holds the new last played
                    // sequence.
                    roundRepository.update(localRoundId()) { round ->
                        round.lastPlayedSequence = newHole
                    }
                    Log.i("User will change to hole $newHole")
                    roundWearToPhoneWCPChannel.updateHoleChange(newHole)
                }

                is DecoderResult.Error -> {
                    android.util.Log.e(result.TAG, result.exception.message, result.exception)
                    Log.e("Unable to decode a hole change event", result.exception)
                }
            }
        }
    }

    /**
     * Only stores the flag; unlike the score handlers, it records no watch usage analytics.
     */
    private fun onIsPlaysLikeActiveEvent(data: WearMessageData?) {
        launch {
            Log.t("Plays like active event")
            when (val result = wearDataDecoder.decode(data, Boolean::class.java)) {
                is DecoderResult.Success -> {
                    val isPlaysLikeActive = result.data
                    playsLikeRepository.setIsPlaysLikeActive(isPlaysLikeActive)
                }

                is DecoderResult.Error -> {
                    android.util.Log.e(result.TAG, result.exception.message, result.exception)
                    Log.e("onIsPlaysLikeActiveEvent", result.exception)
                }
            }
        }
    }

    /**
     * Answers a watch request with a lie for the shot between the start and end coordinates on the
     * given hole of the open round.
     */
    private fun onLieRecommendationRequestEvent(data: WearMessageData?) {
        launch {
            Log.t("Lie recommendation request event")
            when (val result = wearDataDecoder.decode(data, WearLieRecommendationRequestDTO::class.java)) {
                is DecoderResult.Success -> {
                    val dto = result.data
                    val roundId = roundRepository.findOpenRound().localId
                    val lie = getLieRecommendationUseCase(
                        roundId, dto.holeSequence,
                        dto.shotStartCoordinate, dto.shotEndCoordinate,
                    )
                    // The response repeats the requested hole sequence next to the lie.
                    sendDataMessageUseCase(
                        params = SendDataMessageUseCase.Params(
                            path = FromHandheld.PolygonLieRecommendationResponse,
                            data = WearLieRecommendationDTO(dto.holeSequence, lie)
                        )
                    )
                }

                is DecoderResult.Error -> {
                    android.util.Log.e(result.TAG, result.exception.message, result.exception)
                    Log.e("onLieRecommendationRequestEvent", result.exception)
                }
            }
        }
    }

    /**
     * Passes the whole list of round holes to the multiplayer use case in a single call and starts
     * no sync job itself.
     */
    private fun onMultiplayerRoundHolesSyncEvent(data: WearMessageData?) {
        launch {
            Log.t("Multiplayer round holes sync event")
            when (val result = wearDataDecoder.decode(data, WearMultiplayerRoundHolesSyncDTO::class.java)) {
                is DecoderResult.Success -> {
                    processMultiplayerInputUseCase(result.data.roundHoles)
                }
                is DecoderResult.Error -> {
                    android.util.Log.e(result.TAG, result.exception.message, result.exception)
                    Log.e("onMultiplayerRoundHolesSyncEvent", result.exception)
                }
            }
        }
    }

    /**
     * Finds the flyover image for the requested hole and transfers it sized for the watch display
     * width.
     */
    private fun onRequestFlyoverMapEvent(data: WearMessageData?) {
        launch {
            Log.t("Flyover maps event")
            when (val result = wearDataDecoder.decode(data, WearFlyoverMapRequestDTO::class.java)) {
                is DecoderResult.Success -> {
                    val holeSequence = result.data.holeSequence

                    val hole = getFlyoverImageForHoleUseCase.invoke(
                        holeSequence = holeSequence,
                    )

                    // The protocol version is read from the raw message, not the DTO; when the key
                    // is missing or data is null it becomes -1, so the transfer gets -1 in both
                    // cases.
                    val minWcpVersion = data?.getInt("min_wcp_version", -1) ?: -1
                    transferCourseImageToWearUseCase(
                        hole = hole,
                        wearDisplayWidth = result.data.deviceWidth,
                        wearMinProtocol = minWcpVersion,
                    )

                    Log.d("Processed request flyover map from watch.")
                }

                is DecoderResult.Error -> {
                    android.util.Log.e(result.TAG, result.exception.message, result.exception)
                    Log.e("onRequestFlyoverMapEvent", result.exception)
                }
            }
        }
    }

    /**
     * Holes without input data are skipped; the rest are applied one after another in list order,
     * each pushed to the channel on its own. Unlike updateHoleInput, this path records no
     * analytics and starts no sync job.
     */
    private fun onRoundHolesSyncEvent(data: WearMessageData?) {
        launch {
            Log.t("Round holes sync event")
            when (val result = wearDataDecoder.decode(data, WearRoundHolesSyncDTO::class.java)) {
                is DecoderResult.Success -> {
                    result.data.holes
                        .filter { it.inputData != null }
                        .forEach { processWatchUpdate(it.inputData!!) }
                }

                is DecoderResult.Error -> {
                    android.util.Log.e(result.TAG, result.exception.message, result.exception)
                    Log.e("onRoundHolesSyncEvent", result.exception)
                }
            }
        }
    }

    private fun onRoundSyncEvent(data: WearMessageData?) {
    }

    /**
     * Sets the tee coordinate for one hole of the round whose id was read at construction.
     */
    private fun onSetTeeEvent(data: WearMessageData?) {
        launch {
            Log.t("Set tee event")
            when (val result = wearDataDecoder.decode(data, WearTeeCoordinateDTO::class.java)) {
                is DecoderResult.Success -> {
                    updateRoundFromUserInputUseCase(
                        localRoundId = localRoundId(),
                        change = RoundChange.UpdateTeeCoordinate(
                            holeSequence = result.data.holeSequence,
                            coordinate = result.data.coordinate,
                        )
                    )
                }

                is DecoderResult.Error -> {
                    android.util.Log.e(result.TAG, result.exception.message, result.exception)
                    Log.e("onSetTeeEvent", result.exception)
                }
            }
        }
    }

    /**
     * The optional hole input is applied first, then every tracked shot, and the acknowledgement
     * is sent last. If an earlier step throws, the coroutine ends and no acknowledgement is sent.
     */
    private fun onShotTrackerSyncEvent(data: WearMessageData?) {
        launch {
            Log.t("Sync shot tracer event")
            when (val result = wearDataDecoder.decode(data, WearTrackedShotsDTO::class.java)) {
                is DecoderResult.Success -> {
                    result.data.inputData?.let { dto -> updateHoleInput(dto) }

                    // Groups shots by hole so that all holes are added in one change; for example,
                    // shots on holes 3, 3 and 4 become {3: two shots, 4: one shot}. An empty shot
                    // list still makes the call, with an empty map.
                    result.data.shots
                        .groupBy { it.holeSequence }
                        .mapValues { it.value.map { it.toNewTrackedShot() } }
                        .let { shotsPerHole ->
                            updateRoundFromUserInputUseCase(
                                localRoundId = localRoundId(),
                                change = RoundChange.AddAllTrackedShots(shotsPerHole)
                            )
                        }

                    sendDataMessageUseCase(
                        params = SendDataMessageUseCase.Params(
                            path = FromHandheld.SyncShotTrackerAck
                        )
                    )
                }

                is DecoderResult.Error -> {
                    android.util.Log.e(result.TAG, result.exception.message, result.exception)
                    Log.e("onShotTrackerSyncEvent", result.exception)
                }
            }
        }
    }

    /**
     * Decoded input goes through the same path as the input in a shot tracker sync.
     */
    private fun onUpdateInputEvent(data: WearMessageData?) {
        launch {
            Log.t("Update input data event")
            when (val result = wearDataDecoder.decode(data, WearRoundHoleInputUpdateDTO::class.java)) {
                is DecoderResult.Success -> updateHoleInput(result.data)
                is DecoderResult.Error -> {
                    android.util.Log.e(result.TAG, result.exception.message, result.exception)
                    Log.e("onUpdateInputEvent", result.exception)
                }
            }
        }
    }

    /**
     * Converts the watch's multiplayer input into the domain InputData, marked as coming from the
     * watch for analytics. It then forwards the processed result to the channel and starts a round
     * sync.
     */
    private fun onUpdateMultiplayerInput(data: WearMessageData?) {
        launch {
            Log.t("Multiplayer input event")

            when (val result = wearDataDecoder.decode(data, WearMultiplayerInputUpdateDTO::class.java)) {
                is DecoderResult.Success -> {
                    roundAnalyticsTracker.setInputUsingWatch()

                    trackWatchUsage()
                    val processedMultiplayerInputData = processMultiplayerInputUseCase(
                        multiplayerRoundId = result.data.mpRoundId,
                        sequence = result.data.inputData.holeSequence,
                        inputData = HoleMultiplayerInput.InputData(
                            strokes = result.data.inputData.strokes,
                            scratched = result.data.inputData.scratched,
                            updatedAt = result.data.inputData.updatedAt
                        ),
                        analyticsData = ProcessMultiplayerInputUseCase.AnalyticsData(
                            device = Device.WATCH
                        )
                    )

                    roundWearToPhoneWCPChannel.updateMultiplayerInput(processedMultiplayerInputData)

                    startRoundSyncJob()
                }

                is DecoderResult.Error -> {
                    android.util.Log.e(result.TAG, result.exception.message, result.exception)
                    Log.e("onUpdateMultiplayerInput", result.exception)
                }
            }
        }
    }

    /**
     * Applies one hole's whole values from the watch to the round whose id was read at
     * construction, then forwards the resulting input to the channel.
     */
    private suspend fun processWatchUpdate(holeInputDto: WearRoundHoleInputDTO, isInputFromMultiplayer: Boolean = true) {
        val updated = updateRoundFromUserInputUseCase(
            localRoundId = localRoundId(),
            change = RoundChange.UpdateSimpleInputFromWear(
                update = holeInputDto.toHoleSimpleInput(),
                // The watch sends whole hole values, so the phone does not fill in par.
                autoUpdateToPar = false,
            )
        )

        // The cast expects the use case to answer UpdateSimpleInputFromWear with
        // SimpleInputUpdated; any other result throws ClassCastException in the calling coroutine,
        // and the channel is not updated.
        val simpleInput = (updated as UpdateResult.SimpleInputUpdated).input
        roundWearToPhoneWCPChannel.updateSimpleInput(simpleInput)
    }

    /**
     * Synchronized so that cancelling the old job and storing the new one cannot interleave when
     * two handlers finish at once.
     */
    @Synchronized
    private fun startRoundSyncJob() {
        // Cancelling the pending job means that, after a burst of inputs, only the last started
        // job is left to run. For example, with two quick score updates the first job is cancelled
        // and only the second one syncs.
        roundSyncJob?.cancel()
        // Failures of the sync job are swallowed
        roundSyncJob = launch(onError = { }) {
            // The round is marked as not synced before the sync runs, so it stays marked for a
            // later sync if this job is cancelled or fails.
            val round = roundRepository.findOpenRound()
            roundRepository.markRoundAsNotSynced(round.localId)
            roundRepository.syncRound(round.localId)
        }
    }

    /**
     * Always records the wear companion platform, whatever watch sent the message.
     */
    private suspend fun trackWatchUsage() {
        roundAnalyticsTracker.setUsedWatch(WearableAppPlatform.WEAR_COMPANION)
    }

    /**
     * Called by the single input update handler and by the shot tracker sync. It records the input
     * and watch usage, applies the input, and then restarts the round sync.
     */
    suspend fun updateHoleInput(inputUpdateDto: WearRoundHoleInputUpdateDTO) {
        roundAnalyticsTracker.setInputUsingWatch()

        trackWatchUsage()

        processWatchUpdate(inputUpdateDto.inputData, false)

        startRoundSyncJob()
    }
}
