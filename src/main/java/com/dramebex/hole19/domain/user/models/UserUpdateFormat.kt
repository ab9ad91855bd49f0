/*
 * Groups optional profile, preference and ads fields for a user update; every field defaults to
 * null, so an instance can be built naming only some of them.
 */
package com.dramebex.hole19.domain.user.models

import com.dramebex.hole19.common.ads.AdsType

/**
 * Being a data class, its equality, hashCode and copy cover all sixteen fields.
 */
data class UserUpdateFormat(
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val dexterity: Dexterity? = null,
    val avatar: String? = null,
    val bio: String? = null,
    val location: String? = null,
    val nationality: String? = null,
    val homeCourseFacilityId: String? = null,
    val birthday: String? = null,
    val handicap: Float? = null,
    val handicapSystem: String? = null,
    val distanceUnit: String? = null,
    val privateProfile: Boolean? = null,
    val adsType: AdsType? = null,
    val adsDisabled: Boolean? = null
)
