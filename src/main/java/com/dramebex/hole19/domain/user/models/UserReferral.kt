/*
 * Holds a referrer's id and whether that referral has converted.
 */
package com.dramebex.hole19.domain.user.models

data class UserReferral(
    val referrerId: String,
    val converted: Boolean
)
