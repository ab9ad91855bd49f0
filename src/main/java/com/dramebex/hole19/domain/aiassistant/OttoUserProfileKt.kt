/*
 * Builds the domain user profile from a network response by copying its four fields directly.
 */
@file:JvmName("OttoUserProfileKt")

package com.dramebex.hole19.domain.aiassistant

import com.dramebex.hole19.data.network.models.response.aiassistant.OttoUserProfileResponse

/**
 * hasUnlimitedReports is not part of the response, so the caller must supply it.
 */
fun OttoUserProfileResponse.toOttoUserProfile(hasUnlimitedReports: Boolean): OttoUserProfile {
    return OttoUserProfile(
        publicId = publicId,
        availableReports = availableReports,
        availableTokens = availableTokens,
        canClaimFreeReport = canClaimFreeReport,
        hasUnlimitedReports = hasUnlimitedReports,
    )
}
