/*
 * Represents a player picked for a new round as either a registered buddy or a local guest, so
 * lists and round creation can handle both through one sealed type. Each subtype answers the same
 * accessor methods and returns null where a field does not apply to its kind. Extension functions
 * build these players from social users and stored guests, supply the list diff's identity check,
 * and map a player to an analytics type or a multiplayer round entry. Changing the added state
 * never mutates a player: toggleAdded and copyWith return new copies.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Parcelable
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PlayerType
import com.dramebex.hole19.domain.rounds.models.GuestPlayer
import com.dramebex.hole19.domain.rounds.models.requests.NewRoundGroup
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.core.extensions.validOrNull
import hole19.ui.widgets.lists.RoundedBackgroundItemDiffUtil
import kotlinx.parcelize.Parcelize

sealed class NewPlayer(
    open val name: String,
    open val isAdded: Boolean = false
) : Parcelable {
    /**
     * Guests always report false here, so only a buddy can be followed.
     */
    abstract val isFollowing: Boolean

    abstract fun avatarUrl(): String?
    abstract fun premiumTier(): PremiumTier
    abstract fun country(): String?
    abstract fun handicap(): String?

    abstract fun userPublicId(): String?
    abstract fun email(): String?
    abstract fun guestLocalId(): Long?

    abstract fun toggleAdded(): NewPlayer

    val isGuest: Boolean get() = this is Guest

    @Parcelize
    data class Buddy(
        val userPublicId: String,
        override val name: String,
        private val avatarUrl: String?,
        private val premiumTier: PremiumTier,
        private val country: String?,
        private val handicap: String?,
        override val isAdded: Boolean,
        override val isFollowing: Boolean
    ) : NewPlayer(name, isAdded) {
        override fun userPublicId(): String = userPublicId
        override fun avatarUrl(): String? = avatarUrl
        override fun premiumTier(): PremiumTier = premiumTier
        override fun country(): String? = country
        override fun handicap(): String? = handicap
        override fun email(): String? = null
        override fun guestLocalId(): Long? = null
        override fun toggleAdded(): NewPlayer = copy(isAdded = !isAdded)
    }
    @Parcelize
    data class Guest(
        val id: Long,
        override val name: String,
        val handicap: String?,
        val email: String?,
        val avatar: Icon?,
        override val isAdded: Boolean
    ) : NewPlayer(name, isAdded) {
        override fun userPublicId(): String? = null
        /**
         * Built from the avatar icon's URI string and then passed through validOrNull, so a guest
         * without an icon gives null.
         */
        override fun avatarUrl(): String? = avatar?.uri?.toString()?.validOrNull()
        /**
         * Guests are always treated as non-premium.
         */
        override fun premiumTier(): PremiumTier = PremiumTier.NonPremium
        override fun country(): String? = null
        override fun handicap(): String? = handicap
        override fun email(): String? = email
        override fun guestLocalId(): Long = id
        override val isFollowing: Boolean get() = false
        override fun toggleAdded(): NewPlayer = copy(isAdded = !isAdded)
    }

    /** Joins country and the labelled handicap, leaving out whichever is missing. */
    fun formattedCountryAndHandicap(
        context: Context,
        onNewLine: Boolean = false
    ): String = context.getString(
        R.string.colon_separated_string,
        context.getString(R.string.golf_handicapAbbreviation), handicap()
    ).let { labelledHandicap ->
        val country = country()
        val handicap = handicap()
        // The separator only matters when both parts are present.
        val separator = if (onNewLine) "\n" else " | "
        // The labelled handicap is built even when the handicap is null, but it is only used in
        // branches where the handicap exists. For example, with a country and a handicap the
        // result is the country, then " | " (or a newline when onNewLine is true), then the
        // labelled handicap. With neither value the result is an empty string.
        when {
            country != null &&
            handicap != null -> country + separator + labelledHandicap
            country == null &&
            handicap != null -> labelledHandicap
            country != null &&
            handicap == null -> country
            else -> ""
        }
    }

    /**
     * Unlike toggleAdded, this sets the flag to a given value. The when needs no else branch
     * because the class is sealed.
     */
    fun copyWith(isAdded: Boolean): NewPlayer = when (this) {
        is Buddy -> copy(isAdded = isAdded)
        is Guest -> copy(isAdded = isAdded)
    }

    /**
     * Guests match by local id and buddies by public id, so a buddy and a guest never count as the
     * same player, even when their names match.
     */
    fun isSamePlayer(other: NewPlayer) = when {
        this is Guest && other is Guest -> id == other.id
        this is Buddy && other is Buddy -> userPublicId == other.userPublicId
        else -> false
    }
}

/**
 * Each read of this property creates a new diff util, which treats two items as the same player
 * through isSamePlayer.
 */
val newPlayerItemDiffUtil get() = RoundedBackgroundItemDiffUtil<NewPlayer> { oldItem, newItem -> oldItem.isSamePlayer(newItem) }

/**
 * A handicap that validOrNull rejects is stored as null.
 */
fun SocialUserUi.toBuddy(isAdded: Boolean) = NewPlayer.Buddy(
    publicId,
    name,
    avatar,
    premiumTier,
    country,
    handicap.validOrNull(),
    isAdded,
    isFollowing
)

/**
 * The stored handicap is turned into a readable string, and the avatar path is wrapped in a file
 * icon only when it is present.
 */
fun GuestPlayer.toGuest(isAdded: Boolean) = NewPlayer.Guest(
    id,
    name,
    GolfUtils.toUserReadableHandicap(handicap),
    email,
    avatarPath?.let(Icon::createWithFilePath),
    isAdded
)

/**
 * Buddies are reported as H19 players and guests as GUEST.
 */
fun NewPlayer.toAnalytics(): PlayerType = when(this) {
    is NewPlayer.Buddy -> PlayerType.H19
    is NewPlayer.Guest -> PlayerType.GUEST
}

/**
 * A buddy fills userPublicId and leaves email and guestLocalId null, while a guest does the reverse.
 * That is how the round entry tells the two kinds apart.
 */
fun NewPlayer.toLocalMpRound(
    tee: CourseTee,
    playingHandicap: Int,
    creationToken: String
) = NewRoundGroup.Round.Multiplayer(
    name = name,
    avatarUrl = avatarUrl(),
    email = email(),
    guestLocalId = guestLocalId(),
    country = country(),
    serverId = null,
    publicId = null,
    endedAt = null,
    roundCreationToken = creationToken,
    isSyncedToServer = false,
    handicap = GolfUtils.handicapFromString(handicap()),
    tee = tee,
    userPublicId = userPublicId(),
    playingHandicap = playingHandicap,
    matchplayHandicap = null,
    customMatchplayHandicap = null,
)
