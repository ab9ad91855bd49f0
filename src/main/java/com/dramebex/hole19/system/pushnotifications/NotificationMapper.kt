/*
 * Turns push-notification action payloads, given either as raw JSON text or as parsed response
 * objects, into NotificationAction domain values. The string overload parses with Gson and then
 * delegates to the object overload, which dispatches on the action name to one of the file-level
 * builders. Null input and unknown names yield null. Builders read the loose data JSON through
 * getJsonValue, which returns null for absent keys or non-object data. Required fields fail
 * differently: requireNotNull throws IllegalArgumentException with a message, while the
 * round-invitation builder's !! throws NullPointerException.
 */
package com.dramebex.hole19.system.pushnotifications

import com.google.gson.Gson
import com.dramebex.hole19.data.network.models.response.social.NotificationsListResponse
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction
import javax.inject.Inject
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dramebex.hole19.system.pushnotifications.models.ActivityNotificationData
import com.dramebex.hole19.system.pushnotifications.models.RoundInvitationNotificationData
import com.dramebex.hole19.system.pushnotifications.models.UserProfileNotificationData

class NotificationMapper @Inject constructor(
    val gson: Gson,
) {

    fun toDomain(actionJson: String?): NotificationAction? {
        if (actionJson == null)
            return null
        // Malformed JSON makes Gson throw a JsonSyntaxException, which is not caught here and
        // reaches the caller.
        val actionResponse = gson.fromJson(actionJson, NotificationsListResponse.ActionResponse::class.java)
        return toDomain(actionResponse)
    }

    fun toDomain(action: NotificationsListResponse.ActionResponse?): NotificationAction? {
        if (action == null)
            return null
        // Matching is exact and case-sensitive. For example, "open_friendship_requests" reaches
        // the same builder as "open_profile", and only the resulting action differs.
        return when (action.name) {
            Action.OPEN_DEEPLINK -> buildDeeplinkAction(action)
            Action.OPEN_ACTIVITY -> buildActivityAction(action)
            Action.OPEN_PROFILE -> buildProfileAction(action, NotificationAction.Action.OPEN_PROFILE)
            Action.OPEN_FRIENDSHIP_REQUESTS -> buildProfileAction(action, NotificationAction.Action.OPEN_FRIENDSHIP_REQUESTS)
            Action.ACCEPT_ROUND_INVITATION -> buildRoundInvitationAction(action)
            else -> null
        }
    }

    object Action {
        const val OPEN_DEEPLINK = "open_deeplink"
        const val OPEN_ACTIVITY = "open_activity"
        const val OPEN_PROFILE = "open_profile"
        const val OPEN_FRIENDSHIP_REQUESTS = "open_friendship_requests"
        const val ACCEPT_ROUND_INVITATION = "accept_round_invitation"
    }
}

// Reads a primitive value of the requested type from a JSON object; null when absent or of another type.
private inline fun <reified T> JsonElement.getJsonValue(key: String): T? {
    // When data is an array or a primitive, every lookup returns null, so required fields then
    // fail in the builders.
    val jsonObject = this as? JsonObject ?: return null
    return when (T::class) {
        // A present but non-primitive value, including JSON null, makes asJsonPrimitive throw
        // IllegalStateException. Primitives are converted by Gson, so {"user_id":"42"} read as
        // Long gives 42, while non-numeric text throws NumberFormatException.
        String::class -> jsonObject.get(key)?.asJsonPrimitive?.asString as? T
        Int::class -> jsonObject.get(key)?.asJsonPrimitive?.asInt as? T
        Long::class -> jsonObject.get(key)?.asJsonPrimitive?.asLong as? T
        Double::class -> jsonObject.get(key)?.asJsonPrimitive?.asDouble as? T
        Boolean::class -> jsonObject.get(key)?.asJsonPrimitive?.asBoolean as? T
        else -> null
    }
}

/**
 * A deeplink action carries no data, so a missing data object does not fail here.
 */
private fun buildDeeplinkAction(response: NotificationsListResponse.ActionResponse): NotificationAction {
    return NotificationAction(
        action = NotificationAction.Action.OPEN_DEEPLINK,
        type = NotificationAction.Type.mapFrom(response.notificationType),
        deeplink = response.deeplink
    )
}

private fun buildActivityAction(response: NotificationsListResponse.ActionResponse): NotificationAction {
    // Only activity_type is mandatory. Both IDs may be null, for example when only the public ID
    // is sent.
    val data = requireNotNull(response.data) { "data is required" }
    return NotificationAction(
        action = NotificationAction.Action.OPEN_POST,
        data = ActivityNotificationData(
            activityId = data.getJsonValue<Long>("activity_id"),
            activityPublicId = data.getJsonValue<String>("activity_public_id"),
            activityType = requireNotNull(data.getJsonValue<String>("activity_type")) { "activity_type is required" },
        ),
        type = NotificationAction.Type.mapFrom(response.notificationType),
        deeplink = response.deeplink
    )
}

private fun buildProfileAction(response: NotificationsListResponse.ActionResponse, action: NotificationAction.Action): NotificationAction {
    // Both user identifiers are optional, so the result can hold two nulls if data lacks both
    // keys.
    val data = requireNotNull(response.data) { "data is required" }
    return NotificationAction(
        action = action,
        data = UserProfileNotificationData(
            userId = data.getJsonValue<Long>("user_id"),
            userPublicId = data.getJsonValue<String>("user_public_id")
        ),
        type = NotificationAction.Type.mapFrom(response.notificationType),
        deeplink = response.deeplink
    )
}

/**
 * All four fields are mandatory. round_public_id is read as a Long, so a numeric string like "7"
 * works but other text throws.
 */
private fun buildRoundInvitationAction(response: NotificationsListResponse.ActionResponse): NotificationAction {
    val data = requireNotNull(response.data) { "data is required" }
    return NotificationAction(
        action = NotificationAction.Action.ACCEPT_ROUND_INVITATION,
        data = RoundInvitationNotificationData(
            invitationId = data.getJsonValue<String>("round_invitation_id")!!,
            coursePublicId = data.getJsonValue<String>("course_public_id")!!,
            courseVersionPublicId = data.getJsonValue<String>("course_version_public_id")!!,
            roundId = data.getJsonValue<Long>("round_public_id")!!
        ),
        type = NotificationAction.Type.mapFrom(response.notificationType),
        deeplink = response.deeplink
    )
}
