/*
 * Models one golfer during round setup, whose playing handicap, matchplay handicaps and tee can be
 * changed in place, and converts it to and from the round shapes the app uses. Factory extensions
 * build an EditableRoundPlayer from a newly added player, the signed-in account, a stored user or
 * multiplayer round, or a remote round group entry. Reverse extensions turn it into a
 * NewRoundGroup round or a RemoteRoundGroup.Round. Because edits mutate the instance, derived
 * values such as effectivePlayingHandicap always reflect the latest changes. Every conversion to a
 * round needs a non-null playingHandicap and throws IllegalArgumentException otherwise.
 */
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
import com.dramebex.hole19.domain.rounds.models.GuestPlayer
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.requests.NewRoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.core.extensions.displayCountry
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode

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
            // Only reached when playingHandicap is non-null, so a missing base gives null. The
            // matchplay adjustment is enabled once either matchplay value is set: playingHandicap
            // 12 with only customMatchPlayHandicap 3 passes enabled = true.
            resolveEffectivePlayingHandicap(
                base = it,
                handicap = matchPlayHandicap,
                overrideHandicap = customMatchPlayHandicap,
                enabled = matchPlayHandicap != null || customMatchPlayHandicap != null
            )
        }

    /**
     * Checks the float handicap index, not playingHandicap, so a player can have one without the
     * other.
     */
    fun hasHandicap() = handicap != null
    fun isPlayerA1() = playerLabel == MatchplayPlayerLabel.PLAYER_A1
    fun isPlayerA2() = playerLabel == MatchplayPlayerLabel.PLAYER_A2
    fun isPlayerB1() = playerLabel == MatchplayPlayerLabel.PLAYER_B1
    fun isPlayerB2() = playerLabel == MatchplayPlayerLabel.PLAYER_B2

    /**
     * Two H19User ids count as the same player when their userPublicId values match. Every other
     * pairing, including a RoundPlayer and an H19User with the same public id, falls back to full
     * equality of the ids.
     */
    fun isSamePlayer(other: EditableRoundPlayer): Boolean {
        val id = id
        val otherId = other.id

        if (id is PlayerId.H19User && otherId is PlayerId.H19User) {
            return id.userPublicId == otherId.userPublicId
        }

        return this.id == other.id
    }

    /**
     * A null label puts the player in neither team.
     */
    fun isTeamA() = playerLabel?.isTeamA() == true
    fun isTeamB() = playerLabel?.isTeamB() == true
    /**
     * Both the public id and the full name must match, so a renamed user is not recognised.
     */
    fun isUser(user: RemoteRoundGroup.User): Boolean =
        id.userPublicId() == user.userPublicId && name == user.fullName

    // For MatchPlay
    fun getMatchPlayPositionInTeam(): Int? = when (playerLabel) {
        // A1 and B1 are first in their team, A2 and B2 second; a null label gives null.
        MatchplayPlayerLabel.PLAYER_A1, MatchplayPlayerLabel.PLAYER_B1 -> 1
        MatchplayPlayerLabel.PLAYER_A2, MatchplayPlayerLabel.PLAYER_B2 -> 2
        else -> null
    }

    fun playerType(): PlayerType = id.playerType()

    /**
     * Throws IllegalArgumentException with this message when no label is set.
     */
    fun requirePlayerLabel(): MatchplayPlayerLabel =
        requireNotNull(this.playerLabel) { "Player label should be set. This is mandatory for match play games" }

    fun requirePlayingHandicap(): Int =
        requireNotNull(this.playingHandicap) { "Playing handicap should be set" }

    /**
     * Anything not on team A, including a player with no label, reports team 2.
     */
    fun getMatchPlayTeamNumber(): Int = if (isTeamA()) 1 else 2

    /**
     * Looks the current tee up by name in the new list, falling back to default, and mutates this
     * instance, so every holder of the reference sees the new tee.
     */
    fun updatedTeeFromList(tees: List<RoundTeeUi>, default: RoundTeeUi): EditableRoundPlayer {
        this.tee = tees.findByNameOrDefault(name = tee.name, default = default)
        return this
    }
}

/**
 * Guests keep their guest id and email; any other NewPlayer becomes an H19User with no email. The
 * handicap string is parsed by GolfUtils, and both matchplay handicaps start as null.
 */
internal fun NewPlayer.toEditablePlayer(
    label: MatchplayPlayerLabel?,
    playingHandicap: Int?,
    tee: RoundTeeUi,
): EditableRoundPlayer {
    return EditableRoundPlayer(
        id = if (this is NewPlayer.Guest) PlayerId.Guest(id) else PlayerId.H19User(userPublicId()),
        name = name,
        playingHandicap = playingHandicap,
        playerLabel = label,
        matchPlayHandicap = null,
        tee = tee,
        avatarUrl = avatarUrl(),
        email = (this as? NewPlayer.Guest)?.email,
        country = country(),
        premiumTier = premiumTier(),
        handicap = GolfUtils.handicapFromString(this.handicap()),
    )
}

/**
 * The main player becomes Round.Main and everyone else a Multiplayer round; both look their tee up
 * in courseVersion by id and throw when playingHandicap is null.
 */
internal fun EditableRoundPlayer.toNewRound(
    creationToken: String,
    courseVersion: CourseVersion,
): NewRoundGroup.Round {
    return if (isMainPlayer) {
        NewRoundGroup.Round.Main(
            roundCreationToken = creationToken,
            isSyncedToServer = false,
            handicap = handicap,
            tee = courseVersion.getTee(tee.id),
            userPublicId = id.userPublicId(),
            playingHandicap = requirePlayingHandicap(),
            matchplayHandicap = matchPlayHandicap,
            customMatchplayHandicap = customMatchPlayHandicap,
        )
    } else {
        this.toNewMultiplayerRound(creationToken, courseVersion)
    }
}

internal fun EditableRoundPlayer.toNewMultiplayerRound(
    creationToken: String,
    courseVersion: CourseVersion,
): NewRoundGroup.Round.Multiplayer {
    // A fresh round has no server id, public id or end time and is marked unsynced; guestLocalId
    // comes from the player's id.
    return NewRoundGroup.Round.Multiplayer(
        name,
        avatarUrl,
        email,
        guestLocalId = id.guestId(),
        country = country,
        serverId = null,
        publicId = null,
        endedAt = null,
        roundCreationToken = creationToken,
        isSyncedToServer = false,
        handicap = handicap,
        tee = courseVersion.getTee(tee.id),
        userPublicId = id.userPublicId(),
        playingHandicap = playingHandicap ?: throw IllegalArgumentException("Playing handicap should be set"),
        matchplayHandicap = matchPlayHandicap,
        customMatchplayHandicap = customMatchPlayHandicap,
    )
}

/**
 * A stored user round is always the main player, labelled A1, and has no guest id, so playerType
 * reports H19.
 */
internal fun UserRound.toEditableRoundPlayer(): EditableRoundPlayer {
    return EditableRoundPlayer(
        id = PlayerId.RoundPlayer(localId = localId, userPublicId = player.userPublicId, guestLocalId = null),
        name = player.fullName,
        playingHandicap = playingHandicap,
        playerLabel = MatchplayPlayerLabel.PLAYER_A1,
        tee = tee.toRoundTeeUi(distanceUnit),
        matchPlayHandicap = matchplayHandicap,
        customMatchPlayHandicap = customMatchplayHandicap,
        avatarUrl = player.avatarUrl,
        email = player.email,
        isMainPlayer = true,
        country = player.countryCode.displayCountry(),
        premiumTier = player.premiumTier,
        handicap = handicap,
    )
}

/**
 * An explicit handicap argument wins; when it is null, the account's own handicap is used.
 */
internal fun UserAccount.toEditablePlayer(
    handicap: Float?,
    playingHandicap: Int?,
    matchPlayHandicap: Int?,
    customMatchPlayHandicap: Int?,
    tee: RoundTeeUi,
): EditableRoundPlayer {
    return EditableRoundPlayer(
        id = PlayerId.H19User(publicId),
        name = fullName,
        playingHandicap = playingHandicap,
        playerLabel = MatchplayPlayerLabel.PLAYER_A1,
        isMainPlayer = true,
        handicap = handicap ?: this.handicap,
        matchPlayHandicap = matchPlayHandicap,
        customMatchPlayHandicap = customMatchPlayHandicap,
        tee = tee,
        avatarUrl = avatarUrl,
        email = email,
        country = countryCode.displayCountry(),
        premiumTier = premiumTier,
    )
}

internal fun MultiplayerRound.toEditableRoundPlayer(
    courseVersion: CourseVersion,
    distanceUnit: DistanceUnit,
): EditableRoundPlayer {
    val matchPlayHandicap = matchplayHandicap
    // The matchplay label is kept only when the round has a matchplay handicap; otherwise
    // playerLabel is null.
    return EditableRoundPlayer(
        id = PlayerId.RoundPlayer(
            localId = player.id,
            userPublicId = player.userPublicId,
            guestLocalId = player.guestLocalId
        ),
        name = player.name,
        isMainPlayer = false,
        handicap = handicap,
        playingHandicap = playingHandicap,
        tee = courseVersion.getTee(teeId).toRoundTeeUi(distanceUnit),
        matchPlayHandicap = matchPlayHandicap,
        customMatchPlayHandicap = customMatchplayHandicap,
        avatarUrl = player.avatarUrl,
        email = player.email,
        country = player.country,
        playerLabel = matchPlayHandicap?.let { matchplayPlayerLabel },
    )
}

internal fun RemoteRoundGroup.Round.toEditableRoundPlayer(
    courseVersion: CourseVersion,
    distanceUnit: DistanceUnit,
    userAccountPublicId: String,
    guestPlayers: List<GuestPlayer>,
): EditableRoundPlayer {
    // Guest players are matched by handicap and name
    val guestMatch = guestPlayers.takeIf {
        // The guest list is searched only for GUEST_USER entries, and the first guest with equal
        // handicap and name wins, so two guests sharing both map to the same id. A non-guest
        // entry, or a guest with no match, gets an H19User id from the remote public id.
        user.type == RemoteRoundGroup.User.Type.GUEST_USER
    }?.firstOrNull { it.handicap == this.handicap && it.name == user.fullName }
    // The entry is the main player only when its public id equals the signed-in account's. Label
    // and country are left null and the tier NonPremium, since the remote entry does not supply
    // them here.
    return EditableRoundPlayer(
        id = guestMatch?.let { PlayerId.Guest(it.id) } ?: PlayerId.H19User(user.userPublicId),
        name = user.fullName,
        playingHandicap = playingHandicap,
        playerLabel = null,
        handicap = handicap,
        tee = courseVersion.findTeeByName(teeName).toRoundTeeUi(distanceUnit),
        matchPlayHandicap = matchplayHandicap,
        customMatchPlayHandicap = customMatchplayHandicap,
        avatarUrl = user.avatarUrl,
        email = user.email,
        isMainPlayer = user.userPublicId == userAccountPublicId,
        country = null,
        premiumTier = PremiumTier.NonPremium,
    )
}

internal fun EditableRoundPlayer.toRound(
    userAccount: UserAccount,
    creationToken: String,
    inputMode: InputMode = InputMode.SIMPLE_INPUT,
): RemoteRoundGroup.Round {
    // The remote user is always built from userAccount with type USER, whatever this player's own
    // id and name are. The handicap goes through getHandicapOrDefault. When isStableford is null
    // the scoring mode is STABLEFORD; otherwise getScoringMode decides.
    return RemoteRoundGroup.Round(
        null,
        "",
        creationToken,
        null,
        null,
        emptyList(),
        handicap = GolfUtils.getHandicapOrDefault(handicap),
        playingHandicap = requirePlayingHandicap(),
        matchplayHandicap = matchPlayHandicap,
        customMatchplayHandicap = customMatchPlayHandicap,
        teeName = tee.name,
        user = RemoteRoundGroup.User(
            userPublicId = userAccount.publicId,
            type = RemoteRoundGroup.User.Type.USER,
            firstName = userAccount.firstName,
            lastName = userAccount.lastName,
            email = userAccount.email,
            avatarUrl = userAccount.avatarUrl,
        ),
        inputMode = inputMode,
        scoringMode = userAccount.isStableford?.let { ScoringMode.getScoringMode(it) } ?: ScoringMode.STABLEFORD,
        privateMode = null,
    )
}

/**
 * A RoundPlayer is a guest only when it carries a guestLocalId.
 */
internal fun PlayerId.playerType(): PlayerType = when (this) {
    is PlayerId.Guest -> PlayerType.GUEST
    is PlayerId.H19User -> PlayerType.H19
    is PlayerId.RoundPlayer -> if (guestLocalId == null) PlayerType.H19 else PlayerType.GUEST
}
