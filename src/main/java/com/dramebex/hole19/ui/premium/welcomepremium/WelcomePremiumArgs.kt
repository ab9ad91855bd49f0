/*
 * Parcelable screen arguments; both fields have defaults, so no-argument construction works.
 */
package com.dramebex.hole19.ui.premium.welcomepremium

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WelcomePremiumArgs(
        val fromRegistration: Boolean = false,
        val referralCode: String? = null)
    : Parcelable
