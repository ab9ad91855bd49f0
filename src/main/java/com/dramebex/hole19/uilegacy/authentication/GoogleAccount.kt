/*
 * Parcelable account data with a required id token and email; both names may be null.
 */
package com.dramebex.hole19.uilegacy.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoogleAccount(
    val idToken: String,
    val email: String,
    val firstName: String?,
    val lastName: String?
) : Parcelable
