/*
 * Holds one titled chart series with its unit, baseline and data columns.
 */
package com.dramebex.hole19.data.network.models.response.premium

data class Group(
    val title: String,
    val unit: String,
    val data: GroupData = GroupData(),
    val baseline: Float
)
