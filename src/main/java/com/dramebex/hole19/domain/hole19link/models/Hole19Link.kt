/*
 * Pairs a linkable id with the action to take on it, and can also carry the referrer's public id
 * and full name.
 */
package com.dramebex.hole19.domain.hole19link.models

data class Hole19Link(
    val linkableId: String,
    val action: LinkableAction,
    val referrer: Referrer? = null
) {
    data class Referrer(
        val publicId: String,
        val fullName: String
    )
}
