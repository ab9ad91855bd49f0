/*
 * Card display data; only id, title and isDismissible are required, and the other fields default
 * to null.
 */
package com.dramebex.hole19.ui.social.feed.common

data class BrazeContentCard(
    val id: String,
    val title: String,
    val description: String? = null,
    val imageUrl: String? = null,
    val actionText: String? = null,
    val actionUrl: String? = null,
    val isDismissible: Boolean
)
