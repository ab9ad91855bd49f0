/*
 * Opens a course review from custom-scheme links whose host contains "courseprofile" and whose
 * path contains "reviews". The first path segment is passed into CourseReviewArgs, and Home is
 * redirected to PlayGolf with those arguments.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.analytics.CourseReviewSource
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.home.coursereview.CourseReviewArgs

object CourseProfileReviewDeepLink : DeepLinkRoutable {

    /**
     * The host check is a contains test, so the host "courseprofiles" also satisfies it when the
     * path holds "reviews".
     */
    override val host: String = "courseprofile"

    override val path: String = "reviews"

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        uri.pathSegments.firstOrNull().let {
            if (it == null) {
                // With no segments at all, no intents are produced.
                arrayOf()
            } else {
                arrayOf(
                    HomeActivity.buildRedirectToSectionIntent(
                        context = context,
                        section = HomeSection.PlayGolf,
                        courseReviewArgs = CourseReviewArgs(
                            it,
                            null,
                            CourseReviewSource.DEEP_LINK
                        )
                    )
                )
            }
        }
}
