/*
 * Short group summary with id, name, member count and an optional image.
 */
package com.dramebex.hole19.domain.social.models

data class GroupHeader(
    val id: String,
    val name: String,
    val totalMembers: Int,
    val imageUrl: String? = null
)
