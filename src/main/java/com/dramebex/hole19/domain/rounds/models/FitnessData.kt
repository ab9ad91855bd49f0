/*
 * Holds step, distance and calorie totals, each bound by Gson to a same-named JSON key and
 * defaulting to zero.
 */
package com.dramebex.hole19.domain.rounds.models

import com.google.gson.annotations.SerializedName

data class FitnessData(
        @SerializedName("stepsTaken")
        val stepsTaken: Int = 0,
        @SerializedName("distanceCovered")
        val distanceCovered: Float = 0f,
        @SerializedName("caloriesExpended")
        val caloriesExpended: Float = 0f
)
