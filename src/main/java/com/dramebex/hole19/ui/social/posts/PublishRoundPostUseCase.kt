/*
 * Loads a round, makes sure it has a post creation token, optionally uploads its attached image or
 * video, and then asks the activities API to create the round post. invoke drives the flow.
 * uploadMedia reads the file through PostMediaController, uploads it, writes the returned URL and
 * checksum back onto the round and upserts it. The upload is awaited before the request data is
 * copied and sent, so a failed upload stops the post from being created.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.domain.rounds.mappers.toPostData
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.social.posts.networking.requests.media.UploadPostMediaUseCase
import com.dramebex.hole19.ui.social.posts.networking.types.UploadMediaType

import kotlinx.coroutines.rx2.await

import javax.inject.Inject

class PublishRoundPostUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val postMediaController: PostMediaController,
    private val uploadPostMediaUseCase: UploadPostMediaUseCase,
    private val activitiesAPI: ActivitiesAPIV2,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
) {
    /**
     * Returns the same RoundRealm instance that was loaded, carrying any token or media fields set
     * during this call.
     */
    suspend operator fun invoke(roundId: Long, shouldUploadMedia: Boolean = true): RoundRealm {
        val realm = roundRepository.find(roundId)

        // Generate a post creation token if we don't already have one
        if (realm.postCreationToken.isEmpty()) {
            realm.postCreationToken = uniqueIdentifierProvider.generate()
        }

        // Upload the attached image or video before creating the post, only when requested;
        // otherwise the post is created with the media upload deferred
        if ((realm.toPostData().hasImage() || realm.toPostData().hasVideo()) && shouldUploadMedia) {
            // An image takes precedence, so when both an image and a video are present, only the
            // image is uploaded.
            when {
                realm.toPostData().hasImage() -> uploadMedia(realm, UploadMediaType.POST_IMAGE)
                realm.toPostData().hasVideo() -> uploadMedia(realm, UploadMediaType.POST_VIDEO)
            }
        }

        // deferMediaUpload is the inverse of shouldUploadMedia: calling with false sends true, and
        // no upload happens here.
        val requestData = realm.toPostData().copy(skipMediaUpdate = !shouldUploadMedia)
        activitiesAPI.createRoundPost(requestData)

        return realm
    }

    private suspend fun uploadMedia(realm: RoundRealm, type: UploadMediaType) {
        val roundContent = realm.toPostData()
        // The media type picks which stored file path is read, for example POST_VIDEO reads
        // postVideoPath.
        val path = when (type) {
            UploadMediaType.POST_IMAGE -> roundContent.postImagePath
            UploadMediaType.POST_VIDEO -> roundContent.postVideoPath
        }
        val content = postMediaController.extractContent(path)
        val checksum = postMediaController.generateChecksum(content)

        // await suspends until the Rx source emits the uploaded URL; an error is thrown here, so
        // no fields are written and invoke never reaches createRoundPost.
        val url = uploadPostMediaUseCase
            .build(type, content)
            .await()

        // The URL and checksum are written through the round's setter before the round is
        // persisted.
        realm.setPostMediaData(url, checksum)
        roundRepository.upsert(realm, multiplayerRounds = null)
    }
}
