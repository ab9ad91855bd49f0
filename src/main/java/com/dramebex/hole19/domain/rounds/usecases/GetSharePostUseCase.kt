/*
 * Fetches a round activity by id from the activities API and turns it into SharePostData, with its
 * media URL placed in a photo or video slot.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV3
import com.dramebex.hole19.data.network.models.response.social.useractivity.UserActivityResponse
import com.dramebex.hole19.domain.social.models.SharePostData
import javax.inject.Inject

class GetSharePostUseCase @Inject constructor(
    private val activitiesApi: ActivitiesAPIV3
) {
    /**
     * Returns (photo, video): only the slot whose type matches gets the URL. Other types, missing
     * media or a missing URL give empty strings.
     */
    fun getMediaPath(mediaType: UserActivityResponse): Pair<String, String> {
        val photoUrl = if(mediaType.media?.type == "image") mediaType.media?.url ?: "" else ""
        val videoUrl = if(mediaType.media?.type == "video") mediaType.media?.url ?: "" else ""
        return Pair(photoUrl, videoUrl)
    }

    suspend operator fun invoke(shareActivityId: String): SharePostData {
        val activity = activitiesApi.getRoundActivity(shareActivityId)
        val media = getMediaPath(activity)
        return SharePostData(activity.text, activity.media?.type, media.first, media.second)
    }
}
