/*
 * Holds an inviter's public id and full name, writable by kotlinx serialization and as an Android
 * Parcelable.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RoundInviter(
    val publicId: String,
    val fullName: String
) : Parcelable
