/*
 * Represents one titled advanced-stats section with its groups, each converted into a subgroup.
 */
package com.dramebex.hole19.data.network.models.response.premium

data class Data(
    val title: String,
    val groups: List<Group>
)
