/*
 * Immutable goal record; @Parcelize generates the Parcelable code so it can be passed in Android
 * bundles.
 */
package com.dramebex.hole19.domain.challenges.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeGoal(
    val slug: String, val title: String, val description: String
): Parcelable
