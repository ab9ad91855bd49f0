/*
 * Pairs a user account with a list of WearGolfClubDTO club entries.
 */
package com.dramebex.hole19.domain.wear.usecases

import com.dramebex.hole19.domain.user.models.UserAccount
import hole19.wcp.api.dtos.WearGolfClubDTO

data class UserData(
    val user: UserAccount,
    val userClubs: List<WearGolfClubDTO>
)
