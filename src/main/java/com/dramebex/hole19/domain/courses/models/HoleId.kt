/*
 * Parcelable hole key where sequence is always set but id may be null.
 */
package com.dramebex.hole19.domain.courses.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HoleId(val id: String?, val sequence: Int) : Parcelable
