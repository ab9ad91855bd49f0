/*
 * Copies a network course identity onto an existing FacilityEntity in place, overwriting its
 * public id, name, location, country, coordinates and hole count. The two overloads differ only in
 * that the full response also sets the cover image URL.
 */
package com.dramebex.hole19.data.mappers.facilities

import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityItemResponse
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityResponse

/**
 * The item response sets no cover image, so any coverImageUrl already on the entity is kept.
 */
fun FacilityEntity.populate(response: CourseIdentityItemResponse) {
    publicId = response.publicId
    name = response.name
    location = response.location
    countryCode = response.countryCode
    latitude = response.latitude
    longitude = response.longitude
    holeCount = response.holeCount
}

fun FacilityEntity.populate(response: CourseIdentityResponse) {
    publicId = response.publicId
    name = response.name
    location = response.location
    countryCode = response.countryCode
    latitude = response.latitude
    longitude = response.longitude
    // Takes the first image's URL, or an empty string when there are no images, so this path never
    // leaves a null cover URL.
    coverImageUrl = response.images.firstOrNull()?.url ?: ""
    holeCount = response.holeCount
}
