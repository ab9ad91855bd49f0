/*
 * Wraps two injected network APIs, groups and group invitations, behind suspend functions for
 * creating, reading, updating and deleting groups and inviting members. Each function builds a
 * request object from plain arguments where one is needed, calls the API, and maps any response to
 * domain models with toGroup or a pair-list mapper. List calls return a pair of a list and a
 * nullable string, and the ...ByUrl variants take a URL string in place of a group id.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.apis.GroupInvitationsApi
import com.dramebex.hole19.data.network.apis.GroupsAPI
import com.dramebex.hole19.data.network.models.requests.social.MediaFormat
import com.dramebex.hole19.data.network.models.requests.social.groups.CreateOrEditGroupRequest
import com.dramebex.hole19.data.network.models.requests.social.groups.GroupInviteRequest
import com.dramebex.hole19.domain.social.models.Group
import com.dramebex.hole19.domain.social.models.GroupHeader
import com.dramebex.hole19.domain.social.models.GroupMember
import com.dramebex.hole19.domain.social.models.toGroup
import com.dramebex.hole19.domain.social.models.toPairListGroupHeader
import com.dramebex.hole19.domain.social.models.toPairListGroupMember
import javax.inject.Inject

/**
 * The class keeps no state of its own, so every call goes straight to the network through one of
 * the two APIs.
 */
class GroupsRepository @Inject constructor(
	private val groupsAPI: GroupsAPI,
	private val groupInvitationsApi: GroupInvitationsApi,
)
{
	/**
	 * Creation and update share CreateOrEditGroupRequest, and a null description or format is
	 * passed through unchanged.
	 */
	suspend fun createGroup(
		name : String,
		description: String?,
		format: MediaFormat?
	) : Group = groupsAPI.createGroup(
		request =
			CreateOrEditGroupRequest(
				name = name,
				description = description,
				format = format
			)
	).toGroup()

	/**
	 * The group id is sent as the API's publicId parameter, and nothing is returned to the caller.
	 */
	suspend fun deleteGroup(groupId: String) {
		groupsAPI.deleteGroup(publicId = groupId)
	}

	suspend fun getGroupById(groupId: String) : Group = groupsAPI.getGroupById(groupId = groupId).toGroup()

	suspend fun getGroupMembers(groupId: String) : Pair<List<GroupMember>,String?> = groupsAPI.getGroupMembers(groupId = groupId).toPairListGroupMember()

	suspend fun getGroupMembersByUrl(url: String) : Pair<List<GroupMember>,String?> = groupsAPI.getGroupMembersByUrl(url = url).toPairListGroupMember()

	/**
	 * Suggested members come from the invitations API rather than the groups API, but map to the
	 * same GroupMember pair type as member lists.
	 */
	suspend fun getGroupSuggestedMembers(groupId: String) : Pair<List<GroupMember>,String?> = groupInvitationsApi.getGroupSuggestedInvitations(groupId).toPairListGroupMember()

	suspend fun getGroupSuggestedMembersByUrl(url: String) : Pair<List<GroupMember>,String?> = groupInvitationsApi.getGroupSuggestedInvitationsByUrl(url).toPairListGroupMember()

	suspend fun getGroups() : Pair<List<GroupHeader>,String?> = groupsAPI.getGroups().toPairListGroupHeader()

	/**
	 * The buddy id is sent as the request's userProfileId field.
	 */
	suspend fun sendGroupInviteToBuddy(groupId: String, buddyId: String) {
		groupInvitationsApi.sendGroupInvite(
			GroupInviteRequest(
				groupId = groupId,
				userProfileId = buddyId
			)
		)
	}

	/**
	 * Unlike createGroup, this discards the API response, so a caller needing the updated group
	 * must fetch it again, for example through getGroupById.
	 */
	suspend fun updateGroup(
		groupId : String,
		name : String,
		description: String?,
		format: MediaFormat?)
	{
		groupsAPI.updateGroup(
			groupId = groupId,
			request =
				CreateOrEditGroupRequest(
					name = name,
					description = description,
					format = format
				)
		)
	}
}
