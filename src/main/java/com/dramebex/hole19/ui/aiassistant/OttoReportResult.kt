/*
 * Parcelable report result whose only case is RoundReviewNeeded.
 */
package com.dramebex.hole19.ui.aiassistant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OttoReportResult : Parcelable {
    data object RoundReviewNeeded : OttoReportResult()
}
