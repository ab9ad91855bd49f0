/*
 * Holds the inputs for a round or check-in post request. Every field defaults to empty, false or
 * null, so callers set only what applies. The image and video paths decide which kind of media is
 * attached. A single shared URL and checksum pair feeds whichever MediaFormat is built.
 */
package com.dramebex.hole19.ui.social.posts.common

import com.dramebex.hole19.data.database.realm.social.models.MentionRealm
import hole19.sharedLegacy.domain.models.RoundGameMode

data class RoundPostData(
    val token: String = "",
    val isCheckIn: Boolean = false,
    val roundId: String = "",
    val text: String = "",
    val postImagePath: String = "",
    val isScoreImage: Boolean = false,
    val postVideoPath: String = "",
    val postMediaUrl: String = "",
    val postMediaChecksum: String = "",
    val mentions: List<MentionRealm> = emptyList(),
    val isSynced: Boolean = false,
    val skipMediaUpdate: Boolean = false,
    val roundGameMode: RoundGameMode? = null,
) {
    /**
     * Whitespace-only paths count as absent.
     */
    fun hasImage() = postImagePath.isNotBlank()
    fun hasVideo() = postVideoPath.isNotBlank()
    /**
     * Both builders read the same URL and checksum, so only the media type differs between them.
     */
    fun imageMediaFormat() = ImageMediaFormat(postMediaUrl, postMediaChecksum)
    fun videoMediaFormat() = VideoMediaFormat(postMediaUrl, postMediaChecksum)
}
