/*
 * Parcelable region identified only by its name, which toString also returns.
 */
package com.dramebex.hole19.common.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Region(
        val name: String) : Parcelable {

    override fun toString(): String = name
}
