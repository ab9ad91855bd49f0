/*
 * Describes a guest player; handicap, email and avatar path are nullable.
 */
package com.dramebex.hole19.domain.rounds.models

data class GuestPlayer(
        val id: Long,
        val name: String,
        val handicap: Float?,
        val email: String?,
        val avatarPath: String?
)
