/*
 * Parcelable argument carrying a user public id between Android components.
 */
package com.dramebex.hole19.ui.home

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeActivityReferralArgs(
    val userPublicId: String
): Parcelable
