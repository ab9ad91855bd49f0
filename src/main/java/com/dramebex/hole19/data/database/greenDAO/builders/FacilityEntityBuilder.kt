/*
 * Collects a facility entity's fields as named arguments with defaults, then build passes them on
 * positionally to FacilityEntity.
 */
package com.dramebex.hole19.data.database.greenDAO.builders

import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity

/**
 * Only id, coverImageUrl and countryCode default to null; holeCount is nullable but has no
 * default, so every caller must supply it.
 */
data class FacilityEntityBuilder(
    val id: Long? = null,
    val publicId: String,
    val name: String,
    val coverImageUrl: String? = null,
    val locationName: String,
    val countryCode: String? = null,
    val latitude: Double,
    val longitude: Double,
    val isSynced: Boolean,
    val holeCount: Int?,
) {

    /**
     * Arguments go by position, so their order must match FacilityEntity's constructor; each call
     * creates a new entity.
     */
    fun build() = FacilityEntity(
        id,
        publicId,
        name,
        coverImageUrl,
        locationName,
        countryCode,
        latitude,
        longitude,
        isSynced,
        holeCount,
    )
}
