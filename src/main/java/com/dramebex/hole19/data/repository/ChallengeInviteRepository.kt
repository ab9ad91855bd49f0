/*
 * Wraps the challenge-invite network API for listing invitations, suggesting buddies, sending
 * invites and answering them. Each list read calls the API first, then fetches the user's public
 * id from UserAccountRepository and hands both to a domain mapper. The paged variants take a
 * next-page URL rather than building a request. Accepting an invitation picks one of two endpoints
 * depending on whether the creator is scorekeeper.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.apis.ChallengeInviteAPI
import com.dramebex.hole19.data.network.models.requests.challenges.ChallengeInvitationJoinFormRequest
import com.dramebex.hole19.data.network.models.requests.challenges.ChallengeInviteRequest
import com.dramebex.hole19.data.network.models.requests.challenges.JoinFormRequest
import com.dramebex.hole19.domain.challenges.models.ChallengeInvitationList
import com.dramebex.hole19.domain.challenges.models.ChallengeSuggestedBuddies
import com.dramebex.hole19.domain.challenges.models.toChallengeInvitationList
import com.dramebex.hole19.domain.challenges.models.toSuggestedBuddies
import javax.inject.Inject

class ChallengeInviteRepository @Inject constructor(
    private val challengeInviteAPI: ChallengeInviteAPI,
    private val userAccountRepository: UserAccountRepository
) {
    /**
     * The public id is read only after the API call returns, so a network failure skips the
     * account lookup.
     */
    suspend fun getChallengeInvitationList(): ChallengeInvitationList {
        val response = challengeInviteAPI.getChallengeInvitationList()
        val userPublicId = userAccountRepository.getUserPublicId()
        return response.toChallengeInvitationList(userPublicId)
    }

    /**
     * Mapped like the first page, but the API is pointed at the given nextUrl.
     */
    suspend fun getChallengeInvitationListByUrl(nextUrl: String): ChallengeInvitationList {
        val response = challengeInviteAPI.getChallengeInvitationListByUrl(nextUrl)
        val userPublicId = userAccountRepository.getUserPublicId()
        return response.toChallengeInvitationList(userPublicId)
    }

    /**
     * The query is passed to the API unchanged, and the result is mapped with the current user's
     * public id.
     */
    suspend fun getChallengeSuggestedBuddies(query: String): ChallengeSuggestedBuddies {
        val response = challengeInviteAPI.getChallengeSuggestedBuddies(query)
        val userPublicId = userAccountRepository.getUserPublicId()
        return response.toSuggestedBuddies(userPublicId)
    }

    suspend fun getChallengeSuggestedBuddiesByUrl(nextUrl: String): ChallengeSuggestedBuddies {
        val response = challengeInviteAPI.getChallengeSuggestedBuddiesByUrl(nextUrl)
        val userPublicId = userAccountRepository.getUserPublicId()
        return response.toSuggestedBuddies(userPublicId)
    }

    suspend fun sendChallengeInviteToBuddy(
        buddyId: String,
        challengeId: String
    ) {
        // Returns nothing, so any API failure reaches the caller only as an exception.
        challengeInviteAPI.sendChallengeInvite(ChallengeInviteRequest(buddyId, challengeId))
    }

    suspend fun acceptChallengeInvitation(
        invitationId: Int,
        creatorIsScorekeeper: Boolean,
        creatorIsPlaying: Boolean?,
        creatorLinkToBuddy: Boolean?
    ) {
        // Scorekeeper invitations need a join form carrying both flags. Both must be non-null
        // here, or error() raises IllegalStateException before any request is sent.
        if (creatorIsScorekeeper) {
            val creatorIsPlayingNonNull = creatorIsPlaying ?: throw error("Required value was null.")
            val creatorLinkToBuddyNonNull =
                creatorLinkToBuddy ?: throw error("Required value was null.")
            val joinFormRequest =
                JoinFormRequest(creatorIsPlayingNonNull, creatorLinkToBuddyNonNull)
            val joinForm = ChallengeInvitationJoinFormRequest(joinFormRequest)
            challengeInviteAPI.acceptChallengeInvitationWithJoinForm(invitationId, joinForm)
        } else {
            // The nullable flags are ignored here and the plain accept endpoint is used.
            challengeInviteAPI.acceptChallengeInvitation(invitationId)
        }
    }

    suspend fun rejectChallengeInvitation(invitationId: Int) {
        challengeInviteAPI.rejectChallengeInvitation(invitationId)
    }
}
