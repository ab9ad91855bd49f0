/*
 * Represents one player's round on a tee, with sync identifiers, player and settings data,
 * handicap values and the full hole records. When customTotalStrokes is set, scoring switches from
 * per-hole results to that single entered total: playedHoles picks holes by
 * customPlayedHolesCategory, and the Stableford to-par values become null. Otherwise the inherited
 * RoundScoreCalculator calculations apply, and only holes flagged isPlayed count as played.
 * Lookups such as currentHole, getHole and the require methods throw when their data is absent.
 */
package com.dramebex.hole19.domain.rounds.models.rounds

import com.dramebex.hole19.domain.rounds.models.groups.HandicapUpdate
import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.domain.rounds.models.FitnessData
import com.dramebex.hole19.domain.rounds.models.RoundScoreCalculator
import com.dramebex.hole19.domain.social.models.Mention
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.shared.domain.models.Distance
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * Copies only the handicap fields and the tee into a HandicapUpdate. The Stableford flag, holes
 * and handicap system are not carried over.
 */
fun UserRound.toHandicapUpdate(): HandicapUpdate =
    HandicapUpdate(
        handicap = this.handicap,
        playingHandicap = this.playingHandicap,
        matchPlayHandicap = this.matchplayHandicap,
        customMatchPlayHandicap = this.customMatchplayHandicap,
        tee = this.tee,
    )

data class UserRound(
    val localId: Long,
    val serverId: Long?,
    val creationToken: String,
    val tee: CourseTee,
    val playingHandicap: Int,
    val handicap: Float?,
    val matchplayHandicap: Int?,
    val customMatchplayHandicap: Int?,
    val isSynced: Boolean,
    val isHCP: Boolean,
    val inputMode: InputMode,
    val isStableford: Boolean,
    val player: Player,
    val startedAt: OffsetDateTime?,
    val endedAt: OffsetDateTime?,
    val publicId: String?,
    val userSettings: UserSettings,
    val privateMode: Boolean,
    val holes: List<Hole.Full>,
    val distanceUnit: DistanceUnit,
    val excludeFromStats: Boolean,
    val customTotalStrokes: Int?,
    val isRoundGroupOwner: Boolean,
    val customPlayedHolesCategory: CustomPlayedHolesCategory?,
    val currentHoleSequence: Int = 1,
    val startingHole: Int = -1,
    val scoreDifferential: Float?,
    val postMessage: String? = null,
    val postMentions: List<Mention> = listOf(),
    val postImagePath: String = "",
    val roundGameMode: RoundGameMode,
    val fitnessData: FitnessData? = null,
    val userServerId: Long = -1L,
    val isMultiplayer: Boolean = false,
    val updatedAt: Long = 0L,
    val locallyDeleted: Boolean = false,
    val courseVersionPublicId: String = "",
    val handicapSystem: HandicapSystem = HandicapSystem.WHS,
) : RoundScoreCalculator {
    // Exposes holes to RoundScoreCalculator under the name that interface declares.
    override val holeScores: List<Hole.Full>
        get() = holes

    data class UserSettings(
        val isGpsModeOn: Boolean,
        val excludeFromStats: Boolean?,
        val trackFitnessData: Boolean,
        val healthConnectSync: Boolean,
    )

    data class Player(
        val userPublicId: String,
        val email: String?,
        val avatarUrl: String?,
        val firstName: String,
        val lastName: String,
        val countryCode: String,
        val premiumTier: PremiumTier,
    ) {
        val fullName: String
            get() = StringUtils.formatName(firstName, lastName)
    }

    // Computed once at construction. ChronoUnit.MINUTES.between truncates, so 10:00:00 to 11:59:59
    // gives 119. A missing start or end gives null.
    val durationMinutes: Long? = if (startedAt != null && endedAt != null) {
        ChronoUnit.MINUTES.between(startedAt, endedAt)
    } else {
        null
    }

    // Splits by sequence, not by played state: sequences up to 9 form the front nine, and anything
    // above 9 forms the back nine.
    fun frontNineHoles(): List<Hole.Full> {
        return holes.filter { it.sequence <= 9 }
    }

    fun backNineHoles(): List<Hole.Full> {
        return holes.filter { it.sequence > 9 }
    }

    // With a custom total, the category alone decides which holes count: FRONT_9 or BACK_9 filter
    // by sequence, and FULL or null take every hole. Without a custom total, only holes flagged
    // isPlayed count.
    override fun playedHoles(): List<Hole.Full> {
        return if (customTotalStrokes != null) {
            when(customPlayedHolesCategory) {
                CustomPlayedHolesCategory.FRONT_9 -> frontNineHoles()
                CustomPlayedHolesCategory.BACK_9 -> backNineHoles()
                else -> holes
            }
        } else {
            holes.filter { it.isPlayed }
        }
    }

    // The lowest differenceToPar wins. Ties go to the lower strokeIndex, so a birdie on index 3
    // beats a birdie on index 11. Returns null when no hole counts as played.
    fun bestHole(): Hole.Full? {
        return playedHoles()
            .minWithOrNull(
                compareBy({ it.differenceToPar }, { it.strokeIndex })
            )
    }

    fun hasScore(): Boolean {
        return thru > 0
    }

    fun isClosed(): Boolean {
        return endedAt != null
    }

    fun isInProgress(): Boolean {
        return startedAt != null && endedAt == null
    }

    // The per-hole sum covers all holes, not only playedHoles.
    fun totalStrokes(): Int {
        return if (customTotalStrokes != null) { customTotalStrokes } else {
            holes.sumOf { it.strokes }
        }
    }

    // With a custom total, 86 strokes against a played par of 72 gives +14.
    override fun strokePlayGrossToPar(): Int {
        return if (customTotalStrokes != null) {
            totalStrokes() - totalParOfPlayedHoles()
        } else {
            super.strokePlayGrossToPar()
        }
    }

    /**
     * With a custom total there are no per-hole scores, so the handicap is applied once. A FULL
     * or null category (all holes, as in playedHoles) takes the whole playing handicap; a nine-hole
     * category takes half, rounded down by integer division (15 becomes 7).
     */
    override fun strokePlayNetToPar(): Int {
        return if (customTotalStrokes != null) {
            val hcpAdjustment = when (customPlayedHolesCategory) {
                CustomPlayedHolesCategory.FRONT_9, CustomPlayedHolesCategory.BACK_9 -> playingHandicap / 2
                else -> playingHandicap
            }
            (totalStrokes() - hcpAdjustment) - totalParOfPlayedHoles()
        } else {
            super.strokePlayNetScore() - totalParOfPlayedHoles()
        }
    }

    // A custom-total round has no per-hole results, so it has no Stableford to-par value and
    // returns null. The net variant below follows the same rule.
    fun stablefordGrossToParOrNull(): Int? {
        return if (customTotalStrokes != null) {
            null
        } else {
            super.stablefordGrossToPar()
        }
    }

    fun stablefordNetToParOrNull(): Int? {
        return if (customTotalStrokes != null) {
            null
        } else {
            super.stablefordNetToPar()
        }
    }

    // Sums putts over playedHoles only, so a nine-hole custom category counts just those nine
    // holes.
    fun totalPutts(): Int {
        return playedHoles().sumOf { it.putts }
    }

    // Takes the largest recorded drive across all holes, skips holes without one, and tags the
    // result with the round's distance unit. Returns null when no drive is recorded.
    fun longestDrive(): Distance? {
        return holes.mapNotNull { it.longestDrive }.maxOrNull()?.let {
            Distance(it, distanceUnit)
        }
    }

    // Throws NoSuchElementException when no hole matches currentHoleSequence. getHole below
    // behaves the same way for its argument.
    val currentHole: Hole.Full get() {
        return holes.first { it.sequence == currentHoleSequence }
    }

    // Callers must already know the round has started, or for the next method ended. Otherwise
    // these throw NullPointerException.
    fun requireStartedAt(): OffsetDateTime {
        return startedAt!!
    }

    fun requireEndedAt(): OffsetDateTime {
        return endedAt!!
    }

    override fun numberOfHoles(): Int = holes.size

    fun getHole(sequence: Int): Hole.Full {
        return holes.first { it.sequence == sequence }
    }

    fun isValidForWHS(): Boolean =
        RoundUtils.isValidForWHS(
            scoreDifferential,
            excludeFromStats,
            isHCP
        )
}
