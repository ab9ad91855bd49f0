package com.dramebex.hole19.ui.components.mentions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a mention annotation within the text.
 * Stored separately from the actual string text using character indices.
 *
 * @property userId The user ID of the mentioned user
 * @property publicId The public ID (handle) of the user for the API
 * @property displayName The display name as shown in the text (e.g., "John Doe")
 * @property from Start index in the formatted text
 * @property to End index in the formatted text (exclusive)
 */
@Parcelize
data class MentionAnnotation(
    val userId: String? = null,
    val publicId: String,
    val displayName: String,
    val from: Int,
    val to: Int
) : Parcelable
