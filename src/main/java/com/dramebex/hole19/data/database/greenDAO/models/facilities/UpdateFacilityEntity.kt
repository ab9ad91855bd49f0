/*
 * Pairs a facility id with an optional synced flag that defaults to null.
 */
package com.dramebex.hole19.data.database.greenDAO.models.facilities

data class UpdateFacilityEntity(
    val id: Long,
    val isSynced: Boolean? = null
)
