/*
 * Groups the share-link data and QR code data as one value.
 */
package com.dramebex.hole19.domain.rounds.models.invitations

data class RoundInviteShareData(
    val roundShareLinkData: RoundShareLinkData,
    val roundQrCodeData: RoundQrCodeData,
)
