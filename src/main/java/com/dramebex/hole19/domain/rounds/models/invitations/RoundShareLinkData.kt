/*
 * Bundles a round invitation link with its course name and date for sharing.
 */
package com.dramebex.hole19.domain.rounds.models.invitations

import android.content.Context
import com.dramebex.hole19.R
import hole19.core.extensions.shortFormat
import java.time.LocalDate

data class RoundShareLinkData(
    val link: String,
    val courseName: String,
    val date: LocalDate
)

/**
 * Fills the share-text resource placeholders in this order: course name, short-formatted date,
 * then link.
 */
fun RoundShareLinkData.formattedText(context: Context) = context
    .getString(R.string.round_invitation_shareText, courseName, date.shortFormat(), link)
