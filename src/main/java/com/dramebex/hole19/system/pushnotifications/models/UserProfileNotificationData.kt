/*
 * Holds a user's optional numeric and public IDs for a notification.
 */
package com.dramebex.hole19.system.pushnotifications.models

data class UserProfileNotificationData(
	val userId: Long?,
	val userPublicId: String?,
)
