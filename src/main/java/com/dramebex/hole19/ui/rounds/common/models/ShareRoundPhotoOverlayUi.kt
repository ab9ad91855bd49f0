/*
 * Carries the data for an overlay on a shared round photo: image URLs, course details, player
 * scores, and optional match play info. Parcelize lets the outer class and both nested classes
 * pass through a Bundle.
 */
package com.dramebex.hole19.ui.rounds.common.models

import android.os.Parcelable
import androidx.annotation.ColorInt
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import kotlinx.parcelize.Parcelize

/**
 * Every field is a var with a default, so an empty instance can be built first and filled in
 * later.
 */
@Parcelize
data class ShareRoundPhotoOverlayUi(
    var imageUrl: String? = null,
    var sponsorLogoUrl: String? = null,
    var courseName: String = "",
    var courseLocation: String = "",
    var playersInfo: MutableList<PlayerUi> = mutableListOf(),
    var matchPlayInfo: MatchPlayUi? = null,
    @ColorInt var textColor: Int? = null,
) : Parcelable {

    @Parcelize
    data class PlayerUi(
        val name: String,
        val score: String,
        val labelScore: String,
    ) : Parcelable

    /**
     * Each team is a list of player name strings.
     */
    @Parcelize
    data class MatchPlayUi(
        val teamAPlayers: MutableList<String>,
        val teamBPlayers: MutableList<String>,
        val score: MatchplayScore,
    ) : Parcelable

}
