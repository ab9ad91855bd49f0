/*
 * Parcelable UI model for one highlighted club; by default the name is a dash and accuracy and
 * stroke count are null.
 */
package com.dramebex.hole19.ui.performance.home.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HighlightedClubUi(
    val clubName: String = "-",
    val accuracy: Int? = null,
    val totalStrokes: Int? = null,
) : Parcelable
