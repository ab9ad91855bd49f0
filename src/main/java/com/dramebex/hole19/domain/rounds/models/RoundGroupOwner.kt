/*
 * Names a round group's owner, possibly null, and flags the current user.
 */
package com.dramebex.hole19.domain.rounds.models

data class RoundGroupOwner(val name: String?, val isCurrentUser: Boolean)
