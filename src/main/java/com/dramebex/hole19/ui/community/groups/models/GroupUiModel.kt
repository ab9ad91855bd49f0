/*
 * Holds a group's display data as a Parcelable, so the one model covers both full group details
 * and lighter header summaries.
 */
package com.dramebex.hole19.ui.community.groups.models

import android.os.Parcelable
import com.dramebex.hole19.domain.social.models.GroupInvitation
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * Only id and totalMembers are required, and a null field means its source did not supply that
 * value.
 */
@Parcelize
data class GroupUiModel(
    val id: String,
    val name: String? = null,
    val isGroupOwner: Boolean? = null,
    val description: String? = null,
    val totalMembers: Int,
    val createdAt: LocalDateTime? = null,
    val imageUrl: String? = null,
    val hasJoined: Boolean? = null,
    val pendingInvitation: Boolean? = null,
    val groupInvitation: GroupInvitation? = null
) : Parcelable
