/*
 * Gathers the app's social features behind one class: user search and mentions, friendship request
 * actions, follow, unfollow and block, paged friend and follower lists, suggested friends, a
 * proto-store list of cached users, and friends currently playing. Most methods call one network
 * API and map the response into domain models. Many of those mappings need the signed-in user's
 * public id, which comes from UserAccountRepository, so results can be marked relative to the
 * viewer. Suggested friends are read from a local Realm store first and fetched from the network
 * only when that store is empty. Cached users live only in the proto store and never touch the
 * network.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.social.datasource.SuggestedFriendDataSource
import com.dramebex.hole19.data.database.realm.social.models.toSocialUserModel
import com.dramebex.hole19.data.database.realm.social.models.toSuggestedFriendRealm
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2
import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.network.apis.UserAPIV3
import com.dramebex.hole19.data.network.models.response.user.FriendshipCountersResponse
import com.dramebex.hole19.data.protostore.CachedUserProtoStoreManager
import com.dramebex.hole19.domain.social.models.FriendPlayingNow
import com.dramebex.hole19.domain.social.models.FriendshipRequestsBundle
import com.dramebex.hole19.domain.social.models.SocialUserModel
import com.dramebex.hole19.domain.social.models.SocialUserPaginationV2
import com.dramebex.hole19.domain.social.models.SocialUserPaginationV3
import com.dramebex.hole19.domain.social.models.SocialUserPreviewResponseToViewModelMapper
import com.dramebex.hole19.domain.social.models.UserPreviewResponseToSocialUiMapper
import com.dramebex.hole19.domain.social.models.toFriendshipRequestsDomain
import com.dramebex.hole19.domain.social.models.toSocialModel
import com.dramebex.hole19.domain.social.models.toSocialUserModel
import com.dramebex.hole19.domain.social.models.toSocialUserPaginationV3
import com.dramebex.hole19.domain.social.models.toUserSearchModelProto
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.domain.user.models.toDomainModel
import com.dramebex.hole19.ui.social.friends.search.networking.UserLookupInfo
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SocialRepository @Inject constructor(
    private val userAPIV2: UserAPIV2,
    private val userAPIV3: UserAPIV3,
    private val activitiesAPIV2: ActivitiesAPIV2,
    private val cachedUserProtoStoreManager: CachedUserProtoStoreManager,
    private val suggestedFriendDataSource: SuggestedFriendDataSource,
    private val userAccountRepository: UserAccountRepository,
    private val roundsAPIV4: RoundsAPIV4,
) {
    suspend fun searchUser(
        nameQuery: String,
        categories: List<String>?,
        userPublicId: String
    ): List<SocialUserModel> {
        // A new mapper is built for each call, and the caller's userPublicId is passed into every
        // row's mapping instead of being looked up here.
        val mapper = SocialUserPreviewResponseToViewModelMapper()
        return userAPIV2.lookupUser(query = nameQuery, categories = categories)
            .users.map { mapper.mapFrom(it, userPublicId) }
    }

    suspend fun getMentions(homeClubId: String): List<SocialUserModel> {
        // Unlike searchUser, the viewer's public id is read from the account repository, so
        // callers only supply the club id.
        val userPublicId = userAccountRepository.getUserPublicId()
        val batch = userAPIV2.getMentions(homeClubId)
        val mapper = UserPreviewResponseToSocialUiMapper()
        return batch.users.map { mapper.mapFrom(it, userPublicId) }
    }

    suspend fun createFriendshipRequest(userPublicId: String): SocialUserModel = activitiesAPIV2
        .createFriendshipRequest(userPublicId).toSocialUserModel()

    suspend fun followUser(userPublicId: String): SocialUserModel = userAPIV2.followUser(userPublicId)
        .toSocialUserModel()

    suspend fun acceptFriendshipRequest(friendshipRequestId: String, publicId: String): UserProfile =
        activitiesAPIV2.acceptFriendshipRequest(friendshipRequestId)
            .toDomainModel(publicId)

    suspend fun rejectFriendshipRequest(friendshipRequestId: String) {
        activitiesAPIV2.rejectFriendshipRequest(friendshipRequestId)
    }

    suspend fun cancelFriendshipRequest(friendshipRequestId: String) {
        activitiesAPIV2.cancelFriendshipRequest(friendshipRequestId)
    }

    suspend fun unFollowUser(userPublicId: String): FriendshipCountersResponse =
        userAPIV2.unfollowUser(userPublicId)

    suspend fun blockUser(userPublicId: String): FriendshipCountersResponse =
        userAPIV2.blockUser(userPublicId)

    suspend fun getFriendshipRequests(
        userPublicId: String,
        afterId: Long?,
        beforeId: Long?,
        limit: Int?,
    ): FriendshipRequestsBundle =
        activitiesAPIV2.getFriendshipRequests(
            beforeId,
            afterId,
            limit,
        ).toFriendshipRequestsDomain(userPublicId)

    suspend fun getUserFriends(
        userPublicId: String,
        categories: List<UserLookupInfo.Category>? = null,
        sortBy: UserLookupInfo.SortBy? = null
    ): SocialUserPaginationV3 {
        // Page size is fixed at 25. Category enums are sent as their value strings and sortBy as
        // its key, and a null argument is passed through as null.
        val response = userAPIV3.getUserFriends(
            userId = userPublicId,
            count = 25,
            categories = categories?.map { it.value },
            sortBy = sortBy?.key
        )
        // The mapping uses the signed-in account's publicId, not the userPublicId argument, so the
        // list of another user's friends is still marked from the viewer's side.
        return response.toSocialUserPaginationV3(userAccountRepository.getUserAccount().publicId)
    }

    suspend fun getUserFriendsByUrl(url: String): SocialUserPaginationV3 {
        // Continues paging from a URL taken as is from an earlier page, and maps it the same way
        // as getUserFriends.
        val response = userAPIV3.getUserFriendsByUrl(nextUrl = url)
        return response.toSocialUserPaginationV3(userAccountRepository.getUserAccount().publicId)
    }

    suspend fun getUserFollowers(userPublicId: String, afterId: Long? = null): SocialUserPaginationV2 {
        // Followers are paged forward only: afterId is sent as since, before is always null, and
        // each page holds at most 25.
        val response = userAPIV2.getUserFollowers(
            userPublicId = userPublicId,
            before = null,
            since = afterId,
            count = 25
        )
        val userProfile = userAccountRepository.getUserAccount()
        return SocialUserPaginationV2(
            items = response.users.map { it.toSocialUserModel(userProfile.publicId) },
            nextCursor = response.paging.nextCursor
        )
    }

    /**
     * The local store wins whenever it holds any rows. Three stored suggestions return with no
     * network call, while an empty store triggers a fetch. If the server also returns nothing, the
     * result is empty and the next call fetches again.
     */
    suspend fun getSuggestedFriends() =
        suggestedFriendDataSource.findAll().map { it.toSocialUserModel() }.run {
            takeIf { it.isNotEmpty() } ?: fetchAndSaveSuggestedFriends()
        }

    /**
     * The server rows are upserted into Realm before mapping, and the returned list is mapped from
     * the network data itself, not read back from the store.
     */
    private suspend fun fetchAndSaveSuggestedFriends() = userAPIV3.getSuggestedFriends().data.also { data ->
        suggestedFriendDataSource.upsertAll(data.map { it.toSuggestedFriendRealm() })
    }.map { it.toSocialUserModel() }

    suspend fun removeSuggestion(publicId: String) {
        // Cancellation is rethrown; any other failure just skips the local delete
        val result = try {
            userAPIV3.removeSuggestion(publicId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The local row is removed only after the server accepts the removal. Any other failure
        // leaves it in place and is not reported to the caller.
        if (result.isSuccess) {
            suggestedFriendDataSource.delete(publicId)
        }
    }

    suspend fun deleteSuggestedFriends() {
        // Clears the local store only, so the next getSuggestedFriends goes back to the network.
        suggestedFriendDataSource.deleteAll()
    }

    suspend fun enableFriendRoundNotifications(userAccountUrl: String, enable: Boolean) {
        userAPIV3.updateFriendNotifications(userAccountUrl, enable)
    }

    suspend fun cacheUser(socialUserModel: SocialUserModel) {
        // The model is converted to its proto form before it is stored, and getCachedUsersList
        // converts it back with toSocialModel.
        cachedUserProtoStoreManager.setCachedUser(socialUserModel.toUserSearchModelProto())
    }

    suspend fun getCachedUsersList(): List<SocialUserModel> =
        cachedUserProtoStoreManager.getCachedUsers().map { it.toSocialModel() }

    suspend fun clearCachedUsers() {
        cachedUserProtoStoreManager.clearCachedUsers()
    }

    suspend fun removeCachedUser(publicId: String) {
        cachedUserProtoStoreManager.removeCachedUser(publicId)
    }

    /**
     * Each round group becomes one entry that shows its featured player's name and avatar. The
     * other players in the group appear only through totalPlayers.
     */
    suspend fun fetchFriendsPlayingNow(): List<FriendPlayingNow> =
        roundsAPIV4.fetchFriendsPlayingNow().roundsGroups.map { group ->
            FriendPlayingNow(
                roundGroupId = group.id,
                leaderboardSlug = group.slug,
                totalPlayers = group.totalPlayers,
                firstName = group.featuredPlayer.firstName,
                lastName = group.featuredPlayer.lastName,
                avatarUrl = group.featuredPlayer.avatarUrl,
            )
        }
}
