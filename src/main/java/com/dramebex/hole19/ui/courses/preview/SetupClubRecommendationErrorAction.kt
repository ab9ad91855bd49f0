/*
 * Extension that invokes the receiving suspend error callback with the given throwable.
 */
package com.dramebex.hole19.ui.courses.preview

internal suspend fun (suspend (Throwable) -> Unit).invokeSetupClubRecommendationError(
    e: Throwable
) {
    invoke(e)
}
