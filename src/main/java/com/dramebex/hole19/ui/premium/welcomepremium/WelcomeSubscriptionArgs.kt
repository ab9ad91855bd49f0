/*
 * Bundles the welcome-subscription screen's inputs into one Parcelable value, with every field
 * defaulted so callers set only what applies.
 */
package com.dramebex.hole19.ui.premium.welcomepremium

import android.os.Parcelable
import com.dramebex.hole19.analytics.PremiumFromScreen
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so each must be a type
 * Parcelize can write.
 */
@Parcelize
data class WelcomeSubscriptionArgs(
    val fromRegistration: Boolean = false,
    val referralCode: String? = null,
    val isIntelligenceTier: Boolean = false,
    // The screen the user came from.
    val sourceScreen: PremiumFromScreen? = null,
) : Parcelable
