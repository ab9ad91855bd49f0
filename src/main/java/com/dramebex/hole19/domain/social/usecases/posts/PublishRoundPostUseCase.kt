/*
 * Publishes a round as a social post. It reads the round's post data, uploads its image or video
 * when publishing, and writes a creation token and the media URL and checksum back into the round.
 * It then reads the round again and sends that data to the activities API. The round record in the
 * repository is the shared state, so the second read is what puts the new token and media fields
 * into the request.
 */
package com.dramebex.hole19.domain.social.usecases.posts

import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.social.posts.PostMediaController
import com.dramebex.hole19.ui.social.posts.common.RoundPostData
import com.dramebex.hole19.ui.social.posts.networking.types.UploadMediaType
import javax.inject.Inject

class PublishRoundPostUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val postMediaController: PostMediaController,
    private val uploadPostMediaUseCase: UploadPostMediaUseCase,
    private val activitiesAPI: ActivitiesAPIV2,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider
) {

    suspend operator fun invoke(roundId: Long, publish: Boolean = true) {

        val roundData = roundRepository.getPostData(roundId)

        // Media is only uploaded when the post is published
        val mediaUploadResult = if ((roundData.hasImage() || roundData.hasVideo()) && publish) {

            when {

                // When a round has both an image and a video, only the image is uploaded.
                roundData.hasImage() -> uploadMedia(roundData, UploadMediaType.POST_IMAGE)
                roundData.hasVideo() -> uploadMedia(roundData, UploadMediaType.POST_VIDEO)

                else -> null
            }
        }
        else null

        roundRepository.update(roundId) {

            // A token is made only when none is stored, so repeated calls for the same round reuse
            // it.
            if(it.postCreationToken.isEmpty()) {

                it.postCreationToken = uniqueIdentifierProvider.generate()
            }

            // With no upload, any URL and checksum already stored are kept as they are.
            if (mediaUploadResult != null) {
                it.postMediaUrl = mediaUploadResult.mediaUrl
                it.postMediaChecksum = mediaUploadResult.checksum
            }
        }

        // skipMediaUpdate becomes true when publish is false.
        val request = roundRepository.getPostData(roundId)
            .copy(skipMediaUpdate = !publish)

        activitiesAPI.createRoundPost(request)
    }

    private suspend fun uploadMedia(roundData: RoundPostData, mediaType: UploadMediaType): MediaUploadResult {

        val contentFilename = when (mediaType) {

            UploadMediaType.POST_IMAGE -> roundData.postImagePath
            UploadMediaType.POST_VIDEO -> roundData.postVideoPath
        }

        val content = postMediaController.extractContent(contentFilename)
        // The checksum is computed over the same bytes that are uploaded.
        val checksum = postMediaController.generateChecksum(content)

        return MediaUploadResult(
            checksum = checksum,
            mediaUrl = uploadPostMediaUseCase(mediaType, content)
        )
    }

    data class MediaUploadResult(
        val checksum: String,
        val mediaUrl: String
    )
}
