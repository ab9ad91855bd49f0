/*
 * Group invitation data; @Parcelize generates the Parcelable code so it can travel in Android
 * bundles.
 */
package com.dramebex.hole19.domain.social.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupInvitation(
    val id: Int,
    val inviterName: String
) : Parcelable
