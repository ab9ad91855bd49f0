/*
 * A parcelable time span that starts at a date and whose end may be left open.
 */
package com.dramebex.hole19.domain.performance.models

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeInterval(val from: Date, val to: Date? = null) : Parcelable
