/*
 * Creates a social post on the server and returns it as a PostRealm. Both public entry points
 * first build a CreatePostFormat with a freshly generated post id, and the tracked-shot variant
 * also attaches shot details. They then share one build step that chooses the image, video or
 * text-only path. On the media paths the bytes are uploaded first, and the resulting URL and
 * checksum are added to that same format object before it is sent. The post request therefore only
 * starts after the upload succeeds.
 */
package com.dramebex.hole19.ui.social.posts.create

import android.content.Context
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.ui.image.ImageHandler
import com.dramebex.hole19.data.database.realm.social.models.PostRealm
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2
import com.dramebex.hole19.data.network.models.requests.social.CreatePostFormat
import com.dramebex.hole19.data.network.models.requests.social.TrackedShotFormat
import com.dramebex.hole19.data.network.models.response.social.useractivity.UserActivityResponse
import com.dramebex.hole19.domain.social.models.PostTextEntities
import com.dramebex.hole19.ui.social.feed.common.TrackedShotPostData
import com.dramebex.hole19.ui.social.posts.PostMediaController
import com.dramebex.hole19.ui.social.posts.networking.requests.media.UploadPostMediaUseCase
import com.dramebex.hole19.ui.social.posts.networking.types.UploadMediaType
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class CreatePostUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    val activitiesAPI: ActivitiesAPIV2,
    val postMediaController: PostMediaController,
    val uploadPostMediaUseCase: UploadPostMediaUseCase,
    val imageHandler: ImageHandler,
    val uniqueIdentifierProvider: UniqueIdentifierProvider
) {

    companion object {
        const val IMAGE_MEDIA_TYPE = "image"
        const val VIDEO_MEDIA_TYPE = "video"
        const val POST_TYPE = "post"
        const val TRACKED_SHOT_POST_TYPE = "tracked_shot_v2"
    }

    fun build(postData: CreatePostData): Single<PostRealm> {
        val postRequest = buildPostRequest(POST_TYPE, postData)
        return build(postRequest, postData)
    }

    fun build(postData: CreatePostData, trackedShotPostData: TrackedShotPostData): Single<PostRealm> {
        val postRequest = buildPostRequest(TRACKED_SHOT_POST_TYPE, postData)
        // This overwrites any image the caller set on postData, and it must run before build so
        // that hasPicture sees the shot bitmap and the post takes the image path.
        postData.image = trackedShotPostData.getShotBitmap(context)

        // The !! assertions throw synchronously, before any Single is returned, if the course id,
        // hole sequence, par or date is null.
        postRequest.trackedShot = TrackedShotFormat(
            trackedShotPostData.distance.distanceInMeters.toFloat(),
            trackedShotPostData.clubId,
            trackedShotPostData.coursePublicId!!,
            trackedShotPostData.holeSequence!!,
            trackedShotPostData.holePar!!,
            trackedShotPostData.date!!
        )

        return build(postRequest, postData)
    }

    fun build(format: CreatePostFormat, data: CreatePostData): Single<PostRealm> {
        // An image takes priority over a video. When both are set, only the image is uploaded and
        // the video is ignored.
        return (if (hasMedia(data))
            if (hasPicture(data)) createPostWithImage(format, data) else createPostWithVideo(format, data)
        else
            createPost(format)
        ).map { PostRealm.instanceOf(it) }
    }

    fun buildPostRequest(type: String, data: CreatePostData): CreatePostFormat {
        // Every call generates a new postId. Building the request twice for the same data gives
        // two different ids.
        return CreatePostFormat(
            type = type,
            creationToken = uniqueIdentifierProvider.generate(),
            text = data.text,
            urlPreview = data.urlPreview,
            textEntities = PostTextEntities(data.userMentions)
        )
    }

    /**
     * Wraps the suspending API call in a Single that runs on the Main dispatcher once subscribed.
     */
    fun createPost(format: CreatePostFormat): Single<UserActivityResponse> = rxSingle(Dispatchers.Main) {
        activitiesAPI.createPost(format)
    }

    fun createPostWithImage(format: CreatePostFormat, data: CreatePostData): Single<UserActivityResponse> {
        // Compression and checksumming run eagerly when this method is called, not on
        // subscription. The !! throws if compression returns null.
        val byteArray = imageHandler.compressAndSaveToByteArray(data.image)!!
        val checkSum = postMediaController.generateChecksum(byteArray)
        // addMedia mutates the shared format inside flatMap. The media entry therefore exists only
        // once the upload has produced its URL.
        return uploadPostMediaUseCase.build(UploadMediaType.POST_IMAGE, byteArray).flatMap { url ->
            format.addMedia(IMAGE_MEDIA_TYPE, url, checkSum)
            createPost(format)
        }
    }

    fun createPostWithVideo(format: CreatePostFormat, data: CreatePostData): Single<UserActivityResponse> {
        // The whole video is read into memory as bytes. The !! assertions throw if no video is set
        // or if extraction returns null.
        val byteArray = postMediaController.extractContent(data.video!!, context)!!
        return uploadPostMediaUseCase.build(UploadMediaType.POST_VIDEO, byteArray).flatMap { url ->
            format.addMedia(VIDEO_MEDIA_TYPE, url, postMediaController.generateChecksum(byteArray))
            createPost(format)
        }
    }

    fun hasMedia(data: CreatePostData): Boolean = hasPicture(data) || data.video != null

    fun hasPicture(data: CreatePostData): Boolean = data.image != null
}
