/*
 * Holds the UI state for round details; refreshing, side games and organiser control default to
 * false, and share data defaults to null.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.rounds.models.invitations.RoundInviteShareData

data class RoundDetailsState(
    val roundDetails: RoundDetailsUi,
    val canBeDeleted: Boolean,
    val roundUserStatus: RoundUserStatus,
    val actions: List<RoundDetailsAction>,
    val isRefreshing: Boolean = false,
    val roundInviteShareData: RoundInviteShareData? = null,
    val isSideGamesVisible: Boolean = false,
    val showOrganiserControl: Boolean = false,
)
