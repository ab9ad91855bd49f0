/*
 * Wraps a single club house link string in a Parcelable generated by Parcelize.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundSummaryPostArgs(val clubHouseLink: String) : Parcelable
