/*
 * Holds one page of notifications parsed by Gson from JSON, along with the unseen and
 * friendship-request counters and the paging cursors. Each JSON key maps to a field through its
 * SerializedName, and getPagination gives the paging object to code that works with any
 * PaginatedResponse. A key missing from the JSON leaves its field at the initial value, so the
 * counts read as 0.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.PaginatedResponse
import java.util.Date

class NotificationsListResponse : PaginatedResponse {
    @SerializedName("paging")
    var feedPaging: Pagination? = null

    @SerializedName("unseen_count")
    var unseenCount: Int = 0

    @SerializedName("unseen_notifications_count")
    var unseenNotificationsCount: Int = 0

    @SerializedName("friendship_requests_count")
    var friendshipRequestsCount: Int = 0

    @SerializedName("unseen_friendship_requests_count")
    var unseenFriendshipRequestsCount: Int = 0

    /**
     * Stays an empty list when the response has no "data" key, so the items can be iterated
     * without a null check.
     */
    @SerializedName("data")
    var data: List<NotificationItemResponse> = ArrayList()

    override fun getPagination(): Pagination {
        // A response without a "paging" object leaves feedPaging null; it then gives an empty
        // Pagination, like the other paginated responses.
        return feedPaging ?: Pagination()
    }

    /**
     * Declared nested, so each item has a no-arg constructor and its defaults apply.
     */
    class NotificationItemResponse {
        @SerializedName("id")
        var id: Long = 0

        @SerializedName("action")
        var action: ActionResponse? = null

        @SerializedName("created_at")
        var createdAt: Date? = null

        @SerializedName("actor")
        var actor: UserPreviewResponse? = null

        @SerializedName("is_seen")
        var isSeen: Boolean = false

        @SerializedName("key")
        var key: String = ""

        /**
         * The backticks are needed because object is a Kotlin keyword, and the JSON key is
         * "object".
         */
        @SerializedName("object")
        var `object`: String = ""
    }

    /**
     * The action's data stays an unparsed JsonElement, so any JSON shape is accepted there.
     */
    data class ActionResponse(
        @SerializedName("name")
        var name: String,
        @SerializedName("data")
        var data: JsonElement? = null,
        @SerializedName("deeplink")
        var deeplink: String? = null,
        @SerializedName("notification_type")
        var notificationType: String? = null
    )
}
