package com.dramebex.hole19.ui.rounds.setup.players

import android.os.Parcelable
import com.dramebex.hole19.analytics.PlayerType
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.setup.findByNameOrDefault
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.shared.domain.resolveEffectivePlayingHandicap
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import kotlinx.parcelize.Parcelize

/**
 * Represents a player whose [playingHandicap] can be updated if needed in the player setup screens.
 */
@Parcelize
data class EditableRoundPlayer(
    val id: PlayerId,
    val name: String,
    var playingHandicap: Int?,
    val playerLabel: MatchplayPlayerLabel?,
    var matchPlayHandicap: Int? = null,
    var customMatchPlayHandicap: Int? = null,
    var tee: RoundTeeUi,
    val avatarUrl: String? = null,
    val email: String? = null,
    val isMainPlayer: Boolean = false,
    val country: String? = null,
    val premiumTier: PremiumTier = PremiumTier.NonPremium,
    var handicap: Float?,
    val gameMode: RoundGameMode? =  null,
) : Parcelable {

    // Recomputed on every access, since the handicaps it depends on are mutable.
    val effectivePlayingHandicap: Int?
        get() = playingHandicap?.let {
            // Match play is assumed whenever either match-play handicap is set; a null
            // playingHandicap yields null.
            resolveEffectivePlayingHandicap(
                playHandicap = it,
                matchPlayHandicap = matchPlayHandicap,
                customMatchPlayHandicap = customMatchPlayHandicap,
                isMatchPlayGame = matchPlayHandicap != null || customMatchPlayHandicap != null
            )
        }

    fun hasHandicap() = handicap != null
    fun isPlayerA1() = playerLabel == MatchplayPlayerLabel.PLAYER_A1
    fun isPlayerA2() = playerLabel == MatchplayPlayerLabel.PLAYER_A2
    fun isPlayerB1() = playerLabel == MatchplayPlayerLabel.PLAYER_B1
    fun isPlayerB2() = playerLabel == MatchplayPlayerLabel.PLAYER_B2

    fun isSamePlayer(other: EditableRoundPlayer): Boolean {
        val id = id
        val otherId = other.id

        // Two H19User ids count as the same player when their userPublicId matches, even if other
        // fields of the ids differ; every other pairing needs full equality.
        if (id is PlayerId.H19User && otherId is PlayerId.H19User) {
            return id.userPublicId == otherId.userPublicId
        }

        return this.id == other.id
    }

    fun isTeamA() = playerLabel?.isTeamA() == true
    fun isTeamB() = playerLabel?.isTeamB() == true
    /**
     * Both the public id and the full name must match.
     */
    fun isUser(user: RemoteRoundGroup.User): Boolean =
        id.userPublicId() == user.userPublicId && name == user.fullName

    // For MatchPlay
    fun getMatchPlayPositionInTeam(): Int? = when (playerLabel) {
        MatchplayPlayerLabel.PLAYER_A1, MatchplayPlayerLabel.PLAYER_B1 -> 1
        MatchplayPlayerLabel.PLAYER_A2, MatchplayPlayerLabel.PLAYER_B2 -> 2
        else -> null
    }

    fun playerType(): PlayerType = playerType(id)

    fun requirePlayerLabel(): MatchplayPlayerLabel =
        requireNotNull(this.playerLabel) { "Player label should be set. This is mandatory for match play games" }

    fun requirePlayingHandicap(): Int =
        requireNotNull(this.playingHandicap) { "Playing handicap should be set" }

    /**
     * Any player not in team A, including one with no label, is reported as team 2.
     */
    fun getMatchPlayTeamNumber(): Int = if (isTeamA()) 1 else 2

    fun updatedTeeFromList(tees: List<RoundTeeUi>, default: RoundTeeUi): EditableRoundPlayer {
        // Mutates this player in place and returns the same instance; the tee is matched by the
        // current tee's name, falling back to default when no name matches.
        this.tee = tees.findByNameOrDefault(name = tee.name, default = default)
        return this
    }
}
