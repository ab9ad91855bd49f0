package com.dramebex.hole19.domain.performance.models

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Time range preset.
 */
@Parcelize
sealed class TimePreset : Parcelable {

    /**
     * Last 30 days.
     */
    @Parcelize
    data object Last30Days : TimePreset() {
        /**
         * Fixed literal, so this text stays "Last30Days" even if the object is renamed.
         */
        override fun toString(): String = "Last30Days"
    }

    /**
     * Last 90 days.
     */
    @Parcelize
    data object Last90Days : TimePreset() {
        /**
         * Same as Last30Days: a fixed literal that does not follow a rename.
         */
        override fun toString(): String = "Last90Days"
    }

    /**
     * A calendar year.
     *
     * @param year Calendar year
     */
    @Parcelize
    data class Year(val year: Int) : TimePreset()
}
