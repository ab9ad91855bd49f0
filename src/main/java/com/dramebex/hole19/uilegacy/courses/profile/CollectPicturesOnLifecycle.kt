/*
 * Adds follower preview pictures from a flow to the facility screen, one call per name and avatar
 * URL, while the activity is at least at minActiveState.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectPicturesOnLifecycle(
    owner: ComponentActivity,
    minActiveState: Lifecycle.State,
    flow: Flow<List<FollowerPreviewPicture>>,
    facility: FacilityProfileActivity,
) {
    owner.repeatOnLifecycle(minActiveState) {
        flow.collectLatest { pictures ->
            pictures.forEach { picture ->
                facility.addFollowerPreviewPicture(picture.name, picture.avatarUrl)
            }
        }
    }
}
