/*
 * Declares the Retrofit calls for creating, editing, reading, listing and deleting groups, and for
 * reading their members either by group id or by a ready-made URL.
 */
package com.dramebex.hole19.data.network.apis

import com.dramebex.hole19.data.network.models.requests.social.groups.CreateOrEditGroupRequest
import com.dramebex.hole19.data.network.models.response.social.groups.GroupHeaderListResponse
import com.dramebex.hole19.data.network.models.response.social.groups.GroupMembersResponse
import com.dramebex.hole19.data.network.models.response.social.groups.GroupResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface GroupsAPI {
    @POST("groups")
    suspend fun createGroup(
        @Body request: CreateOrEditGroupRequest,
    ): GroupResponse

    /**
     * This uses the same request model as createGroup but returns no body, so the updated group
     * has to be read with getGroupById.
     */
    @PATCH("groups/{public_id}")
    suspend fun updateGroup(
        @Path("public_id") groupId: String,
        @Body request: CreateOrEditGroupRequest,
    )

    @GET("groups/{public_id}")
    suspend fun getGroupById(
        @Path("public_id") groupId: String,
    ): GroupResponse

    @GET("groups")
    suspend fun getGroups(): GroupHeaderListResponse

    /**
     * include_owner defaults to true and is always sent, as include_owner=true unless the caller
     * passes false.
     */
    @GET("groups/{public_id}/members")
    suspend fun getGroupMembers(
        @Path("public_id") groupId: String,
        @Query("include_owner") includeOwner: Boolean = true,
    ): GroupMembersResponse

    /**
     * The URL is requested as given, resolved against the base URL, so include_owner is not added.
     */
    @GET
    suspend fun getGroupMembersByUrl(
        @Url url: String,
    ): GroupMembersResponse

    @DELETE("groups/{public_id}")
    suspend fun deleteGroup(
        @Path("public_id") publicId: String,
    )
}
