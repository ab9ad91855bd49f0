/*
 * Uploads a post's image or video in two steps. First it asks the media API to register a new
 * media item of the given type and byte size, which returns an upload URL. Then it sends the raw
 * bytes to that URL through the network client. Both suspend calls become RxJava Singles on the
 * main dispatcher and are chained with flatMap, so the upload starts only once the URL has
 * arrived. The result emits the upload URL on success and errors if either step fails.
 */
package com.dramebex.hole19.ui.social.posts.networking.requests.media

import com.dramebex.hole19.data.network.apis.MediaAPI
import com.dramebex.hole19.data.network.client.NetworkClient
import com.dramebex.hole19.ui.social.posts.networking.types.UploadMediaType
import hole19.sharedLegacy.logging.Log
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class UploadPostMediaUseCase @Inject constructor(
    private val mediaAPI: MediaAPI,
    private val networkClient: NetworkClient,
) {

    /**
     * Nothing runs until the returned Single is subscribed, because rxSingle starts its coroutine
     * only on subscription.
     */
    fun build(mediaType: UploadMediaType, mediaBytes: ByteArray): Single<String> {
        return when (mediaType) {
            UploadMediaType.POST_IMAGE -> {
                // fileSize is the length of the whole array, so a 2048-byte image is registered
                // with fileSize 2048.
                rxSingle(Dispatchers.Main) { mediaAPI.newMedia(mediaType.toString(), mediaBytes.size) }
                    .doOnSuccess {
                        Log.d("Going to fetch media upload url...")
                    }.map { requireNotNull(it.uploadUrl) }
                    .doOnSuccess { it: String ->
                        Log.d("Got the media upload url: $it")
                    }.flatMap { uploadUrl: String ->
                        rxSingle(Dispatchers.Main) {
                            // The boolean returned here is mapped below: true passes the upload
                            // URL on, and false turns into an error.
                            networkClient.executeMediaRequest(
                                uploadUrl,
                                "image/jpeg",
                                mediaBytes
                            ) == true
                        }.doOnSuccess { result ->
                            Log.d("Got media upload result: $result")
                        }.map { result ->
                            if (result) uploadUrl else throw Exception("Image upload failed!")
                        }
                    }
            }

            UploadMediaType.POST_VIDEO -> {
                // This is the same chain as the image branch. Only the content type sent with the
                // bytes differs.
                rxSingle(Dispatchers.Main) { mediaAPI.newMedia(mediaType.toString(), mediaBytes.size) }
                    .doOnSuccess {
                        Log.d("Going to fetch media upload url...")
                    }.map { requireNotNull(it.uploadUrl) }
                    .doOnSuccess { it: String ->
                        Log.d("Got the media upload url: $it")
                    }.flatMap { uploadUrl: String ->
                        rxSingle(Dispatchers.Main) {
                            networkClient.executeMediaRequest(
                                uploadUrl,
                                "video/mp4",
                                mediaBytes
                            ) == true
                        }.doOnSuccess { result ->
                            Log.d("Got media upload result: $result")
                        }.map { result ->
                            if (result) uploadUrl else throw Exception("Image upload failed!")
                        }
                    }
            }

            else -> {
                // Other types fail at once, without any network call.
                Single.error(Exception("Unknown file type"))
            }
        }
    }

}
