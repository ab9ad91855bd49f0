/*
 * Holds one group parsed from a JSON response, with each field bound to its snake_case key through
 * SerializedName. The nested CurrentUser records the current user's standing in the group and can
 * carry a PendingInvitation.
 */
package com.dramebex.hole19.data.network.models.response.social.groups

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class GroupResponse(

    @SerializedName("created_at")
    val createdAt: OffsetDateTime,

    @SerializedName("current_user")
    val currentUser: CurrentUser,

    @SerializedName("description")
    val description: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("total_members")
    val totalMembers: Int

) {
    /**
     * pendingInvitation is nullable, so a response may leave it out or send null; hasJoined and
     * isOwner are separate flags.
     */
    data class CurrentUser(

        @SerializedName("has_joined")
        val hasJoined: Boolean,

        @SerializedName("pending_invitation")
        val pendingInvitation: PendingInvitation?,

        @SerializedName("is_owner")
        val isOwner: Boolean
    )

    data class PendingInvitation(

        @SerializedName("id")
        val id: Int,

        @SerializedName("inviter_name")
        val inviterName: String
    )
}
