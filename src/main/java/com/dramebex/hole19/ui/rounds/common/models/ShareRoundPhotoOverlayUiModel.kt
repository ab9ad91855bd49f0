/*
 * Holds what is drawn over a shared round photo: course details, player scores, optional match
 * play teams and score, and an optional text colour. The outer model is mutable with defaults, so
 * it can be filled in step by step, and every model is Parcelable.
 */
package com.dramebex.hole19.ui.rounds.common.models

import android.os.Parcelable
import androidx.annotation.ColorInt
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the Parcel, so each nested type, including
 * MatchplayScore, must itself be parcelable.
 */
@Parcelize
data class ShareRoundPhotoOverlayUiModel(
    var imageUrl: String? = null,
    var sponsorLogoUrl: String? = null,
    var courseName: String = "",
    var courseLocation: String = "",
    var playersInfo: MutableList<PlayerUiModel> = mutableListOf(),
    var matchPlayInfo: MatchPlayUiModel? = null,
    @ColorInt var textColor: Int? = null
) : Parcelable {

    @Parcelize
    data class MatchPlayUiModel(
        val teamAPlayers: List<String>,
        val teamBPlayers: List<String>,
        val score: MatchplayScore
    ) : Parcelable

    @Parcelize
    data class PlayerUiModel(
        val name: String,
        val score: String,
        val labelScore: String
    ) : Parcelable
}
