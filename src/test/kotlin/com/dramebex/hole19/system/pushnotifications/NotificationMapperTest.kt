/*
 * Feeds push action JSON strings to NotificationMapper, built on a plain Gson, and checks the
 * NotificationAction it returns. The action comes from name, the type from notification_type, and
 * the deeplink and data come from their own keys; data is parsed into the class the action needs.
 * The edge cases are an unknown name, a null string and a post action whose data lacks
 * activity_type.
 */
package com.dramebex.hole19.system.pushnotifications

import com.dramebex.hole19.system.pushnotifications.models.ActivityNotificationData
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction
import com.dramebex.hole19.system.pushnotifications.models.RoundInvitationNotificationData
import com.dramebex.hole19.system.pushnotifications.models.UserProfileNotificationData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NotificationMapperTest {

    private val mapper = NotificationMapper(Gson())

    @Test
    fun aRoundInvitationPushBecomesAnAcceptInvitationActionWithItsRound() {
        val action = mapper.toDomain(
            """{"name":"accept_round_invitation","notification_type":"round_invitations","deeplink":"hole19://rounds",
               "data":{"round_invitation_id":"inv-7","course_public_id":"c-1","course_version_public_id":"v-2","round_public_id":42}}"""
        )!!

        assertEquals(NotificationAction.Action.ACCEPT_ROUND_INVITATION, action.action)
        assertEquals(NotificationAction.Type.ROUND_INVITATIONS, action.type)
        assertEquals("hole19://rounds", action.deeplink)
        // round_public_id is a JSON number and comes out as the Long 42; the three other ids stay
        // strings.
        assertEquals(RoundInvitationNotificationData("inv-7", "c-1", "v-2", 42L), action.data)
    }

    @Test
    fun eachActionNameOpensItsScreenAndUnknownNamesOrTypesMapToNothing() {
        // open_activity maps to OPEN_POST. The field that the JSON lacks stays null in
        // ActivityNotificationData.
        val post = mapper.toDomain("""{"name":"open_activity","notification_type":"likes","data":{"activity_id":5,"activity_type":"round"}}""")!!
        assertEquals(NotificationAction.Action.OPEN_POST, post.action)
        assertEquals(ActivityNotificationData(5L, null, "round"), post.data)

        val requests = mapper.toDomain("""{"name":"open_friendship_requests","notification_type":"weekly_digest","data":{"user_public_id":"u-1"}}""")!!
        assertEquals(NotificationAction.Action.OPEN_FRIENDSHIP_REQUESTS, requests.action)
        assertEquals(UserProfileNotificationData(null, "u-1"), requests.data)
        // weekly_digest matches no Type, yet the action is still built, with a null type.
        assertNull(requests.type)

        assertNull(mapper.toDomain("""{"name":"open_shop"}"""))
        assertNull(mapper.toDomain(null as String?))
    }

    /**
     * A known post action whose data lacks activity_type throws IllegalArgumentException instead
     * of giving null.
     */
    @Test(expected = IllegalArgumentException::class)
    fun aPostPushWithoutItsActivityTypeIsRejected() {
        mapper.toDomain("""{"name":"open_activity","data":{"activity_id":5}}""")
    }
}
