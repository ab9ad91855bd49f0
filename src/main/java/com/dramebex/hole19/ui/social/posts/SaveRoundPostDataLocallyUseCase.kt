/*
 * Saves a draft round post on the device. New image or video files replace the old ones on disk,
 * and the message, image path, score-image flag, creation token and mentions are set on the round.
 * The round is then upserted and the stored result is returned.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.social.models.MentionRealm
import com.dramebex.hole19.data.network.models.requests.social.UserMentionFormat
import com.dramebex.hole19.data.providers.ExternalFileProvider
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle

import hole19.core.extensions.orFalse

import javax.inject.Inject

class SaveRoundPostDataLocallyUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val externalFileProvider: ExternalFileProvider,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
) {
    suspend operator fun invoke(roundId: Long, bundle: RoundPostBundle): RoundRealm {
        val realm = roundRepository.find(roundId)

        // With no photo in the bundle, the round keeps its existing image path.
        val postImagePath = bundle.photo?.let {
            val imagePath = externalFileProvider.createImagePath(it.bitmap)

            // This check ensures that a valid image path is generated, if not throw exception
            check(imagePath.isNotBlank()) {
                "File path for media is not valid!"
            }

            // Clean up old image
            if (realm.postImagePath.isNotBlank()) {
                // The old image is deleted only after the new path passes the blank check, so a
                // failed save leaves the previous file in place.
                externalFileProvider.deleteFile(realm.postImagePath)
            }

            imagePath
        } ?: realm.postImagePath

        bundle.video?.let {
            // A null video path leaves the existing video path and file untouched.
            externalFileProvider.requestVideoPath(it)?.let { newVideoFile ->
                // Clean up old video
                if (realm.postVideoPath.isNotBlank()) {
                    externalFileProvider.deleteFile(realm.postVideoPath)
                }

                realm.postVideoPath = newVideoFile
            }
        }

        // The score-image flag becomes false whenever the bundle has no photo, even when an older
        // image path is kept.
        realm.setPostData(bundle.message, postImagePath, bundle.photo?.isScoreImage.orFalse())

        // An existing token is kept, so repeated saves of the same round reuse one token.
        if (realm.postCreationToken.isBlank()) {
            realm.postCreationToken = uniqueIdentifierProvider.generate()
        }

        // The round's mentions are rebuilt entirely from the bundle, and a missing user id or
        // public id becomes an empty string.
        bundle.userMentions.map {
            MentionRealm.createRoundPostMention(
                userId = it.userId.orEmpty(),
                userPublicId = it.userPublicId.orEmpty(),
                from = it.from,
                to = it.to,
                roundId = realm.localId
            )
        }.let { realm.setMentions(it) }

        return roundRepository.upsert(realm, multiplayerRounds = null)
    }
}
