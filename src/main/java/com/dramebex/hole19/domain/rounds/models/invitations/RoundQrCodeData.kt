/*
 * Holds a link with course name, inviter name and hole count.
 */
package com.dramebex.hole19.domain.rounds.models.invitations

data class RoundQrCodeData(
    val link: String,
    val courseName: String,
    val inviterName: String,
    val numberOfHoles: Int,
)
