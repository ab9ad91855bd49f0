package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.play.addplayer.toLocalMpRound
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.uilegacy.courses.common.domain.toCourseInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
class RoundDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val roundRepository: RoundRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
) : SideEffectViewModel<RoundDetailsSideEffect>() {
    fun addPlayers(players: List<NewPlayer>, formationId: String, teamId: String?) {
        // Failures outside the per-player try, such as requireLocalRoundGroup or the sync, end the
        // launch and show an error dialog.
        val handler = CoroutineExceptionHandler { _, throwable ->
            emitSideEffect(RoundDetailsSideEffect.ShowErrorDialog(throwable.asH19Exception()))
        }
        viewModelScope.launch(handler) {
                val group = requireLocalRoundGroup()

                // Every added player gets the user's tee, and the playing handicap is computed
                // against that same tee.
                val teeId = group.userRound.tee

                val playersInserted = mutableListOf<EditableRoundPlayer>()

                players.forEach {
                    val handicap = GolfUtils.handicapFromString(it.handicap())
                    val playingHandicap = GolfUtils.calculatePlayingHandicap(
                        handicap, group.handicapPercentage,
                        group.courseVersion.toCourseInfo(teeId)
                    )

                    val courseTee = it.toLocalMpRound(
                        teeId, playingHandicap, uniqueIdentifierProvider.generate()
                    )

                    // Only a CancellationException is rethrown, so the launch still stops when
                    // viewModelScope is cancelled. Any other failure gives null for this player,
                    // and the loop moves on to the next one.
                    val roundPlayer = try {
                        multiplayerRoundRepository.buildNewRound(
                            courseTee, group.courseVersion, group.userRound.localId
                        ).let { mpRound ->
                            multiplayerRoundRepository.upsert(
                                mpRound,
                                mpRound.isSyncedToServer
                            )
                        }
                    } catch (e: Throwable) {
                        // Players whose round could not be created are skipped
                        if (e is CancellationException) throw e
                        null
                    }

                    roundPlayer?.let { round ->
                        playersInserted.add(
                            EditableRoundPlayer(
                                id = PlayerId.RoundPlayer(
                                    round.player.id,
                                    courseTee.userPublicId,
                                    courseTee.guestLocalId
                                ),
                                name = courseTee.name,
                                handicap = round.playingHandicap,
                                teeTime = null, score = null,
                                teeInfo = group.courseVersion.getTee(round.teeId)
                                    .toRoundTeeUi(group.userRound.distanceUnit),
                                avatarUrl = courseTee.avatarUrl,
                                email = courseTee.email,
                                avatarS3 = false,
                                location = courseTee.country,
                                exactHandicap = round.handicap
                            )
                        )
                    }

                }

            // This runs once, after the loop, with only the players whose round was upserted,
            // which may be none. Formations are read back after adding so they include these
            // players, and the round is synced last so it carries the updated formations.
            getPlayersSetupManager().addPlayers(playersInserted, formationId, teamId)
            updateRoundFormations(
                group.userRound.localId,
                getPlayersSetupManager().getPlayerFormations()
            )
            roundRepository.syncRound(group.userRound.localId)
        }
    }

    /**
     * Unsynced rounds offer only Preview, whatever the other flags are. Synced rounds always offer
     * Leaderboard. For example, in time, already started and not owner gives [Share, Leaderboard],
     * in that order.
     */
    @VisibleForTesting
    fun getActions(isSynced: Boolean, isInTime: Boolean, isNotStarted: Boolean, isOwner: Boolean): List<RoundDetailsAction> =
        if (isSynced) listOf(
            RoundDetailsAction.Preview.takeIf { isOwner },
            RoundDetailsAction.Share.takeIf { isInTime },
            RoundDetailsAction.Leaderboard,
            RoundDetailsAction.Settings.takeIf { isNotStarted && isInTime }
        ).filterNotNull()
        else listOf(RoundDetailsAction.Preview)

    fun getGameMode() = getPlayersSetupManager().gameMode
}
