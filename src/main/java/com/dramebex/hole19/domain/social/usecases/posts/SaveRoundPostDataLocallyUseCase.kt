/*
 * Saves a round's post draft locally. Any new photo or video is written to a file first, and the
 * file it replaces is deleted. The round record is then updated with the message, media paths,
 * score-image flag, mentions and a creation token. The stored post data is read first, so old
 * paths are kept when no new media is given.
 */
package com.dramebex.hole19.domain.social.usecases.posts

import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.social.models.MentionRealm
import com.dramebex.hole19.data.providers.ExternalFileProvider
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle
import hole19.core.extensions.orFalse
import javax.inject.Inject

class SaveRoundPostDataLocallyUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val externalFileProvider: ExternalFileProvider,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider
) {
    /**
     * Returns the round that the repository update yields, and throws IllegalStateException when a
     * photo is given but its written path is blank.
     */
    suspend operator fun invoke(roundId: Long, bundle: RoundPostBundle): RoundRealm? {
        val currentPostData = roundRepository.getPostData(roundId)
        // A new image replaces the stored one, whose file is removed
        val postImagePath = bundle.photo?.let { image ->
            externalFileProvider.createImagePath(bitmap = image.bitmap)
                .takeIf { it.isNotBlank() }
                ?.also {
                    // The old image is deleted only after the new path is valid, so a failed write
                    // leaves the stored file in place.
                    if (currentPostData.postImagePath.isNotBlank()) {
                        externalFileProvider.deleteFile(currentPostData.postImagePath)
                    }
                }
                ?: error("File path for media is not valid!")
        }
        // A new video replaces the stored one, whose file is removed
        val postVideoPath = bundle.video?.let { video ->
            externalFileProvider.requestVideoPath(video)
                ?.also {
                    // If a video is given but no path comes back, the stored video path is kept
                    // and its file is not deleted.
                    if (currentPostData.postVideoPath.isNotBlank()) {
                        externalFileProvider.deleteFile(currentPostData.postVideoPath)
                    }
                }
        } ?: currentPostData.postVideoPath
        
        return roundRepository.update(roundId, false) { draft ->
            draft.setPostData(
                description = bundle.message,
                imagePath = postImagePath ?: currentPostData.postImagePath,
                postImageIsScore = bundle.photo?.isScoreImage.orFalse()
            )
            draft.postVideoPath = postVideoPath
            // The token is set once and then kept on later saves of the same round.
            if (draft.postCreationToken.isBlank()) {
                draft.postCreationToken = uniqueIdentifierProvider.generate()
            }
            draft.setMentions(bundle.userMentions.map { mention ->
                MentionRealm.createRoundPostMention(
                    userId = mention.userId.orEmpty(),
                    userPublicId = mention.userPublicId.orEmpty(),
                    from = mention.from,
                    to = mention.to,
                    roundId = draft.localId
                )
            })
        }
    }
}
