/*
 * Holds a round participant's identity and contact details. firstName and lastName are not stored:
 * StringUtils recomputes them from name on every read.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.common.util.StringUtils

data class RoundPlayer(
    val id: Long = -1L,
    val name: String,
    val avatarUrl: String? = null,
    val email: String? = null,
    val userPublicId: String?,
    val country: String? = null,
    val guestLocalId: Long?
) {
    val firstName: String
        get() = StringUtils.convertFullNameToFirstAndLast(name).first
    val lastName: String?
        get() = StringUtils.convertFullNameToFirstAndLast(name).second
}
