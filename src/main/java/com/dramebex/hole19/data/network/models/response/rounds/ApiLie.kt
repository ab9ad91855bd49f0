package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName
import hole19.sharedLegacy.domain.models.Lie

enum class ApiLie {
    @SerializedName("fairway")
    Fairway,
    @SerializedName("green")
    Green,
    @SerializedName("in_hole")
    InHole,
    @SerializedName("picked_up")
    PickedUp,
    @SerializedName("sand")
    Sand,
    @SerializedName("rough")
    Rough,
    @SerializedName("penalty")
    Penalty,
    @SerializedName("drop")
    Drop,
    @SerializedName("fringe")
    Fringe,
    @SerializedName("pine_straw")
    PineStraw,
    @SerializedName("waste_area")
    WasteArea;

    companion object {
        /**
         * With no else branch, adding a Lie value stops compilation until it is mapped here.
         */
        fun fromLie(lie: Lie): ApiLie? =
            when (lie) {
                Lie.Fairway -> Fairway
                Lie.Green -> Green
                Lie.InHole -> InHole
                Lie.PickedUp -> PickedUp
                Lie.Sand -> Sand
                Lie.Rough -> Rough
                Lie.Penalty -> Penalty
                Lie.Fringe -> Fringe
                Lie.PineStraw -> PineStraw
                Lie.WasteArea -> WasteArea
            }
    }
}

/**
 * Callers must handle null for Drop, and any new ApiLie constant needs its own case here.
 */
fun ApiLie.toDomainLie(): Lie? =
    when (this) {
        ApiLie.Fairway -> Lie.Fairway
        ApiLie.Green -> Lie.Green
        ApiLie.InHole -> Lie.InHole
        ApiLie.PickedUp -> Lie.PickedUp
        ApiLie.Sand -> Lie.Sand
        ApiLie.Rough -> Lie.Rough
        ApiLie.Penalty -> Lie.Penalty
        // Drop has no domain counterpart
        ApiLie.Drop -> null
        ApiLie.Fringe -> Lie.Fringe
        ApiLie.PineStraw -> Lie.PineStraw
        ApiLie.WasteArea -> Lie.WasteArea
    }
