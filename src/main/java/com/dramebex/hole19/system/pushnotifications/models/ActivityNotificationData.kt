/*
 * Holds an activity's optional numeric and public IDs plus its required type.
 */
package com.dramebex.hole19.system.pushnotifications.models

data class ActivityNotificationData(
	val activityId: Long?,
	val activityPublicId: String?,
	val activityType: String,
)
