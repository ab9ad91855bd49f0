/*
 * Uploads post media in two steps. It first asks the media API for a new media record sized to the
 * byte count. It then sends the bytes to that record's upload URL, with a content type chosen by
 * media type. It returns the URL on success and throws otherwise.
 */
package com.dramebex.hole19.domain.social.usecases.posts

import com.dramebex.hole19.data.network.apis.MediaAPI
import com.dramebex.hole19.data.network.client.NetworkClient
import com.dramebex.hole19.ui.social.posts.networking.types.UploadMediaType
import javax.inject.Inject

class UploadPostMediaUseCase @Inject constructor(
    private val mediaAPI: MediaAPI,
    private val networkClient: NetworkClient
) {
    suspend operator fun invoke(type: UploadMediaType, bytes: ByteArray) =
        when (type) {
            UploadMediaType.POST_IMAGE -> "image/jpeg"
            UploadMediaType.POST_VIDEO -> "video/mp4"
        }
            .run { mediaAPI.newMedia(type.toString(), bytes.size) to this }
            .let { (media, contentType) ->
                media.uploadUrl!!.takeIf {
                    // Only an exact true passes, so a null or false result from the client counts
                    // as a failed upload.
                    networkClient.executeMediaRequest(
                        it,
                        contentType,
                        bytes
                    ) == true
                }
            }
            ?: error("${type.name} upload failed!")
}
