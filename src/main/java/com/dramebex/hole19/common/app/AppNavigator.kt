/*
 * Starts app screens from an activity context. Each helper builds its intent with the target
 * activity's own factory method and starts it from that context. Only startActivity and
 * openUserProfile can add the new-task flag; the course-profile and club-category helpers always
 * start in the caller's task.
 */
package com.dramebex.hole19.common.app

import android.content.Context
import android.content.Intent
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import com.dramebex.hole19.ui.mybag.clubcategory.ClubCategoryActivity
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import dagger.hilt.android.qualifiers.ActivityContext
import hole19.sharedLegacy.domain.models.club.GolfClubType
import javax.inject.Inject

@Deprecated("Use the new navigation system or move navigation logic to the views themselves.")
class AppNavigator @Inject constructor(
    @ActivityContext private val context: Context
) {

    fun startActivity(intent: Intent, newTask: Boolean = false) {
        // The flag is added to the caller's intent object itself, so an intent passed in again
        // keeps the flag.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun startCourseProfileActivity(courseProfile: FacilityProfileUi, sourceScreen: CourseProfileSource) {
        val intent = FacilityProfileActivity.buildIntentByProfile(context, courseProfile, sourceScreen)
        context.startActivity(intent)
    }

    fun openUserProfile(
        userPublicId: String,
        userProfileFromScreen: UserProfileFromScreen,
        newTask: Boolean = false
    ) {
        // Goes through startActivity so that the newTask option applies here.
        startActivity(UserProfileActivity.buildStartIntent(context, userPublicId, userProfileFromScreen), newTask)
    }

    fun startClubCategoryActivity(category: GolfClubType) {
        context.startActivity(ClubCategoryActivity.buildIntent(context, category))
    }
}
