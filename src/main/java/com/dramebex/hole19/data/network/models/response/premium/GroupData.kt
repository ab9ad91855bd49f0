/*
 * Holds a series as separate lists of timestamps, values, trend, adjusted values and labels, each
 * empty by default.
 */
package com.dramebex.hole19.data.network.models.response.premium

import com.google.gson.annotations.SerializedName

data class GroupData(
    val time: List<Long> = mutableListOf(),
    val value: List<Float> = mutableListOf(),
    val trend: List<Float> = mutableListOf(),
    @SerializedName("adjusted_value")
    val adjustedValue: List<Float> = mutableListOf(),
    val label: List<String> = mutableListOf()
)
