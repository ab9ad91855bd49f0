/*
 * Holds the advanced-stat sections; data defaults to an empty list when it is not passed.
 */
package com.dramebex.hole19.data.network.models.response.premium

data class AdvancedStatsResponse(val data: List<Data> = mutableListOf())
