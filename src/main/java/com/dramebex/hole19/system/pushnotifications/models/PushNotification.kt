/*
 * Describes a push notification's intents, text, ID, action, buttons, type and channel.
 * Construction tags the last intent with a session-start trigger and the notification type.
 */
package com.dramebex.hole19.system.pushnotifications.models

import android.app.PendingIntent
import android.content.Intent
import androidx.annotation.DrawableRes
import com.dramebex.hole19.analytics.SessionStartTrigger

data class PushNotification(
	val intent: List<Intent>,
	val title: String,
	val body: String,
	val systemNotificationId: Int,
	val action: NotificationAction.Action? = null,
	val buttons: List<Button>? = null,
	val type: NotificationAction.Type? = null,
	val channel: H19NotificationChannel = H19NotificationChannel.Social
) {
	
	init {
		// Only the last intent gets these extras; an empty intent list makes last() throw during
		// construction.
		intent.last().apply {
			putExtra(
				"extra_sessionStartTrigger",
				when (this@PushNotification.type) {
					// The three round-related types map to the round trigger; any other type, null
					// included, maps to the push trigger.
					NotificationAction.Type.FRIENDS_ROUNDS,
					NotificationAction.Type.SCHEDULED_ROUNDS,
					NotificationAction.Type.ROUND_INVITATIONS ->
						SessionStartTrigger.ROUND_NOTIFICATION
					
					else                   ->
						SessionStartTrigger.PUSH_NOTIFICATION
				}
			)
			putExtra("bundle_extra_notification_type", this@PushNotification.type)
		}
	}
	
	/**
	 * This is a bitwise combination that we will add to the Intent when it is created
	 */
	var flags: Int =
		Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
	
	data class Button(
		@DrawableRes val icon: Int,
		val title: String,
		val intent: PendingIntent
	)
}
