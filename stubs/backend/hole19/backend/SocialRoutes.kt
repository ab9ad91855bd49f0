/*
 * Part of the backend stand-in (see Backend.kt): the social side. Posts (activities) with their likes
 * and comments, the home feed and each user's feed, media uploads, in-app notifications, follows,
 * friendship requests, blocks, friend suggestions, the user search and mentions lookup, and
 * followers/following lists, and the courses a user follows (ActivitiesAPIV2/V3, MediaAPI,
 * NotificationsAPI, UserAPIV2/V3). All of it is kept in BackendStore (activities, activityLikes,
 * activityComments, follows, friendshipRequests, blocks, notifications, removedSuggestions,
 * roundNotifications, media; courseFollows of FacilityRoutes.kt), so what one user posts,
 * likes, follows or requests is what the others see. The home feed holds the viewer's own posts and
 * those of the users they follow; a user's feed is open to everyone unless the profile is private
 * and the viewer doesn't follow it. Likes, comments, mentions, follows and friendship requests leave
 * a notification for the user they concern.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.util.UUID

internal fun Backend.socialRoutes() {
    // Registered before users/{id}, which would otherwise take "lookup" for a user id.
    route("GET", "/api/v2/users/lookup") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val query = call.query["query"]?.firstOrNull().orEmpty().trim()
        // Every account here is a golfer's; a search for other kinds of account finds none.
        val categories = call.query["categories[]"]
        val found = store.accounts.filter { account ->
            (categories == null || "golfer" in categories) && query.isNotEmpty() &&
                fullName(account).contains(query, ignoreCase = true) && !store.isBlocked(account, session.account)
        }
        Reply.json(JsonObject().apply {
            add("users", JsonArray().apply { found.forEach { add(store.preview(it, session.account)) } })
            addProperty("followers_count", session.account.user["followers_count"].asInt)
            addProperty("following_count", session.account.user["following_count"].asInt)
        })
    }
    route("GET", "/api/v2/users/lookup/mentions") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val name = call.query["name"]?.firstOrNull().orEmpty().trim()
        // Those who can be mentioned: the users the viewer follows or is followed by.
        val found = store.accounts.filter { account ->
            account !== session.account && name.isNotEmpty() && fullName(account).contains(name, ignoreCase = true) &&
                (store.isFollowing(session.account, account) || store.isFollowing(account, session.account))
        }
        Reply.json(JsonObject().apply { add("users", JsonArray().apply { found.forEach { add(store.preview(it, session.account)) } }) })
    }

    // region posts
    route("POST", "/api/v2/activities") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val body = call.json()
        val now = OffsetDateTime.now().toString()
        val post = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("created_at", now)
            addProperty("updated_at", now)
            addProperty("type", body["type"]?.takeUnless { it.isJsonNull }?.asString ?: "post")
            add("text", body["text"] ?: JsonNull.INSTANCE)
            add("user", JsonObject().apply { addProperty("public_id", session.account.publicId) })
            body.getAsJsonObjectOrNull("media")?.let { media ->
                add("media", JsonObject().apply {
                    add("type", media["type"])
                    add("url", media["url"])
                    add("thumbnail", media["url"])
                })
            }
            add("entities", mentionsOf(store, body.getAsJsonObjectOrNull("entities")))
            body.getAsJsonObjectOrNull("url_preview")?.let { add("url_preview", it) }
            addProperty("non_interactive", false)
        }
        store.activities.add(0, post)
        store.mentionedUsers(post).forEach { store.notify(it, session.account, "mention", post) }
        Reply.json(store.activity(post, session.account))
    }
    route("GET", "/api/v2/activities/{id}") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val post = store.post(call.pathParams.getValue("id")) ?: return@route Reply.error(404, "No such post")
        Reply.json(store.activity(post, session.account))
    }
    route("DELETE", "/api/v2/activities/{id}") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val post = store.post(call.pathParams.getValue("id")) ?: return@route Reply.error(404, "No such post")
        if (authorId(post) != session.account.publicId) return@route Reply.error(403, "Not your post")
        store.activities.remove(post)
        store.activityLikes.remove(post["id"].asString)
        store.activityComments.remove(post["id"].asString)
        Reply.empty()
    }
    route("GET", "/api/v3/activities/home") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val viewer = session.account
        val posts = store.activities.filter { post ->
            val author = authorId(post)
            author == viewer.publicId || store.follows[viewer.publicId].orEmpty().contains(author)
        }
        Reply.json(store.activitiesPage(posts, call, viewer))
    }
    route("GET", "/api/v3/activities/user/{id}") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val account = store.accountByPublicId(call.pathParams.getValue("id")) ?: return@route Reply.error(404, "No such user")
        val open = account === session.account || !account.user["private_profile"].asBoolean ||
            store.isFollowing(session.account, account)
        val posts = if (open && !store.isBlocked(account, session.account)) {
            store.activities.filter { authorId(it) == account.publicId }
        } else emptyList()
        Reply.json(store.activitiesPage(posts, call, session.account))
    }
    // endregion

    // region likes
    route("GET", "/api/v2/activities/{id}/likes") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val post = store.post(call.pathParams.getValue("id")) ?: return@route Reply.error(404, "No such post")
        val likers = store.activityLikes[post["id"].asString].orEmpty().mapNotNull(store::accountByPublicId)
        Reply.json(store.usersPage(likers, call.query, session.account))
    }
    route("POST", "/api/v2/activities/{id}/likes") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val post = store.post(call.pathParams.getValue("id")) ?: return@route Reply.error(404, "No such post")
        val likes = store.activityLikes.getOrPut(post["id"].asString) { mutableListOf() }
        if (session.account.publicId !in likes) {
            likes += session.account.publicId
            store.accountByPublicId(authorId(post))?.let { store.notify(it, session.account, "post_like", post) }
        }
        Reply.empty()
    }
    route("DELETE", "/api/v2/activities/{id}/likes") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val post = store.post(call.pathParams.getValue("id")) ?: return@route Reply.error(404, "No such post")
        store.activityLikes[post["id"].asString]?.remove(session.account.publicId)
        Reply.empty()
    }
    // endregion

    // region comments
    route("GET", "/api/v2/activities/{id}/comments") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val post = store.post(call.pathParams.getValue("id")) ?: return@route Reply.error(404, "No such post")
        // Newest first; "before" is the creation time (epoch ms) of the last comment of the page before.
        val comments = store.activityComments[post["id"].asString].orEmpty().sortedByDescending { millis(it) }
        val before = call.query["before"]?.firstOrNull()?.toLongOrNull()
        val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: 20
        val rest = comments.filter { before == null || millis(it) < before }
        val page = rest.take(count)
        Reply.json(JsonObject().apply {
            add("comments", JsonArray().apply { page.forEach { add(store.comment(it, session.account)) } })
            add("paging", paging(if (rest.size > page.size) millis(page.last()) else null))
        })
    }
    route("POST", "/api/v2/activities/{id}/comments") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val post = store.post(call.pathParams.getValue("id")) ?: return@route Reply.error(404, "No such post")
        val body = call.json()
        val comment = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            add("user", JsonObject().apply { addProperty("public_id", session.account.publicId) })
            add("text", body["text"])
            add("entities", mentionsOf(store, body.getAsJsonObjectOrNull("entities")))
            addProperty("created_at", OffsetDateTime.now().toString())
        }
        store.activityComments.getOrPut(post["id"].asString) { mutableListOf() } += comment
        store.accountByPublicId(authorId(post))?.let { store.notify(it, session.account, "post_comment", post) }
        store.mentionedUsers(comment).forEach { store.notify(it, session.account, "mention", post) }
        Reply.json(store.comment(comment, session.account))
    }
    route("DELETE", "/api/v2/activities/{id}/comments/{comment_id}") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val post = store.post(call.pathParams.getValue("id")) ?: return@route Reply.error(404, "No such post")
        val comments = store.activityComments[post["id"].asString].orEmpty()
        val comment = comments.firstOrNull { it["id"].asString == call.pathParams["comment_id"] }
            ?: return@route Reply.error(404, "No such comment")
        // The comment's author or the post's author may delete it.
        if (session.account.publicId != authorId(comment) && session.account.publicId != authorId(post)) {
            return@route Reply.error(403, "Not your comment")
        }
        store.activityComments[post["id"].asString]?.remove(comment)
        Reply.empty()
    }
    // endregion

    // region media: media/new opens a slot, the app PUTs the bytes to its upload_url
    route("GET", "/api/v2/media/new") { call ->
        store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val type = call.query["type"]?.firstOrNull() ?: return@route Reply.error(422, "type is required")
        val id = "${type}_${UUID.randomUUID()}"
        store.media[id] = ByteArray(0)
        Reply.json(JsonObject().apply { addProperty("upload_url", "$host/media/uploads/$id") })
    }
    route("PUT", "/media/uploads/{id}") { call ->
        val id = call.pathParams.getValue("id")
        if (id !in store.media) return@route Reply.error(404, "No such upload")
        store.media[id] = call.body
        Reply.empty(200)
    }
    // endregion

    // region notifications
    route("GET", "/api/v2/notifications/all") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val mine = store.notifications.filter { it["recipient"].asString == session.account.publicId }
            .sortedByDescending { it["id"].asLong }
        val before = call.query["before"]?.firstOrNull()?.toLongOrNull()
        val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: 20
        val rest = mine.filter { before == null || it["id"].asLong < before }
        val page = rest.take(count)
        val requests = store.friendshipRequests.count { it["to"].asString == session.account.publicId }
        Reply.json(JsonObject().apply {
            addProperty("unseen_count", mine.count { !it["is_seen"].asBoolean })
            addProperty("unseen_notifications_count", mine.count { !it["is_seen"].asBoolean })
            addProperty("friendship_requests_count", requests)
            addProperty("unseen_friendship_requests_count", requests)
            add("data", JsonArray().apply {
                page.forEach { notification ->
                    add(notification.deepCopy().apply {
                        remove("recipient")
                        add("actor", store.accountByPublicId(this["actor"].asString)?.let { store.preview(it, session.account) })
                    })
                }
            })
            add("paging", paging(if (rest.size > page.size) page.last()["id"].asLong else null))
        })
    }
    route("PUT", "/api/v2/notifications/mark_as_seen") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val lastId = call.form()["last_id"]?.firstOrNull()?.toLongOrNull() ?: return@route Reply.error(422, "last_id is required")
        store.notifications.filter { it["recipient"].asString == session.account.publicId && it["id"].asLong <= lastId }
            .forEach { it.addProperty("is_seen", true) }
        Reply.empty()
    }
    // endregion

    // region follows, friendship requests and blocks
    route("POST", "/api/v2/users/follow") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val friend = call.form()["friend_public_id"]?.firstOrNull()?.let(store::accountByPublicId)
            ?: return@route Reply.error(404, "No such user")
        if (friend === session.account || store.isBlocked(friend, session.account)) return@route Reply.error(422, "Can't follow this user")
        // A private profile is followed only through an accepted friendship request.
        if (friend.user["private_profile"].asBoolean) return@route Reply.error(422, "This profile is private")
        if (store.follow(session.account, friend)) store.notify(friend, session.account, "new_follower", null)
        Reply.json(store.friendPreview(friend, session.account))
    }
    route("DELETE", "/api/v2/users/unfollow") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val friend = call.query["friend_public_id"]?.firstOrNull()?.let(store::accountByPublicId)
            ?: return@route Reply.error(404, "No such user")
        store.unfollow(session.account, friend)
        Reply.json(store.counters(session.account))
    }
    // Blocking a user ends their follow of the viewer (the profile's "remove follower") and the viewer's of them.
    route("DELETE", "/api/v2/users/block") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val user = call.query["user_public_id"]?.firstOrNull()?.let(store::accountByPublicId)
            ?: return@route Reply.error(404, "No such user")
        store.blocks.getOrPut(session.account.publicId) { mutableSetOf() } += user.publicId
        store.unfollow(user, session.account)
        store.unfollow(session.account, user)
        store.friendshipRequests.removeAll { it["from"].asString == user.publicId && it["to"].asString == session.account.publicId }
        Reply.json(store.counters(session.account))
    }
    route("GET", "/api/v2/friendship_requests") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val requests = store.friendshipRequests.filter { it["to"].asString == session.account.publicId }
            .sortedByDescending { millis(it) }
        val before = call.query["before"]?.firstOrNull()?.toLongOrNull()
        val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: 20
        val rest = requests.filter { before == null || millis(it) < before }
        val page = rest.take(count)
        Reply.json(JsonObject().apply {
            add("data", JsonArray().apply {
                page.forEach { request ->
                    val from = store.accountByPublicId(request["from"].asString) ?: return@forEach
                    add(JsonObject().apply {
                        add("created_at", request["created_at"])
                        add("user", store.preview(from, session.account))
                    })
                }
            })
            add("paging", paging(if (rest.size > page.size) millis(page.last()) else null))
        })
    }
    route("POST", "/api/v2/friendship_requests") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val friend = call.form()["friend_public_id"]?.firstOrNull()?.let(store::accountByPublicId)
            ?: return@route Reply.error(404, "No such user")
        if (friend === session.account || store.isBlocked(friend, session.account)) return@route Reply.error(422, "Can't follow this user")
        if (!store.isFollowing(session.account, friend) && store.request(session.account, friend) == null) {
            store.friendshipRequests += JsonObject().apply {
                addProperty("from", session.account.publicId)
                addProperty("to", friend.publicId)
                addProperty("created_at", OffsetDateTime.now().toString())
            }
            store.notify(friend, session.account, "friendship_request", null)
        }
        Reply.json(store.friendPreview(friend, session.account))
    }
    route("DELETE", "/api/v2/friendship_requests") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val friend = call.query["friend_public_id"]?.firstOrNull()?.let(store::accountByPublicId)
            ?: return@route Reply.error(404, "No such user")
        store.request(session.account, friend)?.let { store.friendshipRequests.remove(it) }
            ?: return@route Reply.error(404, "No such request")
        Reply.empty()
    }
    route("PUT", "/api/v2/friendship_requests/accept") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val requester = call.form()["user_public_id"]?.firstOrNull()?.let(store::accountByPublicId)
            ?: return@route Reply.error(404, "No such user")
        val request = store.request(requester, session.account) ?: return@route Reply.error(404, "No such request")
        store.friendshipRequests.remove(request)
        store.follow(requester, session.account)
        store.notify(requester, session.account, "friendship_accepted", null)
        Reply.json(store.profile(requester, session.account))
    }
    route("PUT", "/api/v2/friendship_requests/reject") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val requester = call.form()["user_public_id"]?.firstOrNull()?.let(store::accountByPublicId)
            ?: return@route Reply.error(404, "No such user")
        val request = store.request(requester, session.account) ?: return@route Reply.error(404, "No such request")
        store.friendshipRequests.remove(request)
        Reply.empty()
    }
    route("PATCH", "/api/v3/users/friend_notifications") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val friend = call.query["friend_public_id"]?.firstOrNull()?.let(store::accountByPublicId)
            ?: return@route Reply.error(404, "No such user")
        val subscribed = store.roundNotifications.getOrPut(session.account.publicId) { mutableSetOf() }
        if (call.query["round_notifications"]?.firstOrNull().toBoolean()) subscribed += friend.publicId else subscribed -= friend.publicId
        Reply.empty()
    }
    // endregion

    // region connections and suggestions
    route("GET", "/api/v2/users/{id}/followers") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val account = store.accountByPublicId(call.pathParams.getValue("id")) ?: return@route Reply.error(404, "No such user")
        val followers = store.accounts.filter { store.isFollowing(it, account) }
        Reply.json(store.usersPage(followers, call.query, session.account))
    }
    // The users {id} follows; "categories[]" golfer covers every account here.
    route("GET", "/api/v3/users/{id}/friends") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val account = store.accountByPublicId(call.pathParams.getValue("id")) ?: return@route Reply.error(404, "No such user")
        val categories = call.query["categories[]"]
        val following = store.accounts.filter { store.isFollowing(account, it) && (categories == null || "golfer" in categories) }
            .let { list -> if (call.query["sort_by"]?.firstOrNull() != null) list.sortedBy { fullName(it) } else list }
        val after = call.query["after"]?.firstOrNull()?.toIntOrNull() ?: 0
        val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: 25
        val page = following.drop(after).take(count)
        val next = (after + page.size).takeIf { it < following.size }
        Reply.json(JsonObject().apply {
            add("users", JsonArray().apply { page.forEach { add(store.preview(it, session.account)) } })
            addProperty("followers_count", account.user["followers_count"].asInt)
            addProperty("following_count", account.user["following_count"].asInt)
            add("paging", JsonObject().apply {
                addProperty("next_cursor", next?.toString())
                addProperty("next_url", next?.let { "$host/api/v3/users/${account.publicId}/friends?after=$it&count=$count" })
                add("previous_cursor", JsonNull.INSTANCE)
                add("previous_url", JsonNull.INSTANCE)
                add("refresh_url", JsonNull.INSTANCE)
            })
        })
    }
    // The facilities {id} follows (BackendStore.courseFollows), each with whether the viewer follows it too.
    route("GET", "/api/v3/users/{id}/course_identities_followed") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val account = store.accountByPublicId(call.pathParams.getValue("id")) ?: return@route Reply.error(404, "No such user")
        val followed = store.courseFollows[account.publicId].orEmpty()
        val mine = store.courseFollows[session.account.publicId].orEmpty()
        val facilities = store.facilities.filter { it["public_id"].asString in followed }
        Reply.json(JsonObject().apply {
            addProperty("total_count", facilities.size)
            add("data", JsonArray().apply {
                facilities.forEach { add(it.deepCopy().apply { addProperty("following", it["public_id"].asString in mine) }) }
            })
            add("paging", paging(null))
        })
    }
    // Golfers the viewer doesn't follow, hasn't blocked or dismissed; those who follow the viewer or are
    // followed by someone the viewer follows first.
    route("GET", "/api/v3/users/suggestions") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val viewer = session.account
        val dismissed = store.removedSuggestions[viewer.publicId].orEmpty()
        val suggestions = store.accounts.filter { account ->
            account !== viewer && !store.isFollowing(viewer, account) && account.publicId !in dismissed &&
                !store.isBlocked(account, viewer) && !store.isBlocked(viewer, account) && store.request(viewer, account) == null
        }.map { account ->
            val via = store.accounts.firstOrNull { store.isFollowing(viewer, it) && store.isFollowing(it, account) }
            val reason = when {
                store.isFollowing(account, viewer) -> "Follows you"
                via != null -> "Followed by ${fullName(via)}"
                else -> "New golfer"
            }
            account to reason
        }.sortedBy { (_, reason) -> if (reason == "New golfer") 1 else 0 }
        Reply.json(JsonObject().apply {
            add("data", JsonArray().apply {
                suggestions.forEach { (account, reason) ->
                    add(JsonObject().apply {
                        add("user", store.preview(account, viewer))
                        addProperty("reason", reason)
                    })
                }
            })
        })
    }
    route("DELETE", "/api/v3/users/suggestions/{id}") { call ->
        val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        store.removedSuggestions.getOrPut(session.account.publicId) { mutableSetOf() } += call.pathParams.getValue("id")
        Reply.empty()
    }
    // endregion
}

private fun fullName(account: BackendStore.Account): String =
    "${account.user["first_name"].asString} ${account.user["last_name"].asString}"

private fun JsonObject.getAsJsonObjectOrNull(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

private fun JsonObject.getAsJsonArrayOrNull(name: String): JsonArray? = get(name)?.takeIf { it.isJsonArray }?.asJsonArray

private fun authorId(item: JsonObject): String = item.getAsJsonObject("user")["public_id"].asString

private fun millis(item: JsonObject): Long = OffsetDateTime.parse(item["created_at"].asString).toInstant().toEpochMilli()

private fun paging(nextCursor: Long?) = JsonObject().apply { addProperty("next_cursor", nextCursor) }

internal fun BackendStore.isFollowing(follower: BackendStore.Account, followed: BackendStore.Account): Boolean =
    follows[follower.publicId]?.contains(followed.publicId) == true

/** Whether [user] is blocked by [by]. */
private fun BackendStore.isBlocked(user: BackendStore.Account, by: BackendStore.Account): Boolean =
    blocks[by.publicId]?.contains(user.publicId) == true

/** [from]'s pending friendship request to [to]. */
private fun BackendStore.request(from: BackendStore.Account, to: BackendStore.Account): JsonObject? =
    friendshipRequests.firstOrNull { it["from"].asString == from.publicId && it["to"].asString == to.publicId }

private fun BackendStore.post(id: String): JsonObject? = activities.firstOrNull { it["id"].asString == id }

/** Starts [follower]'s follow of [followed] and updates both users' counters; false when it already stood. */
private fun BackendStore.follow(follower: BackendStore.Account, followed: BackendStore.Account): Boolean =
    follows.getOrPut(follower.publicId) { mutableSetOf() }.add(followed.publicId).also { recount(follower, followed) }

private fun BackendStore.unfollow(follower: BackendStore.Account, followed: BackendStore.Account) {
    follows[follower.publicId]?.remove(followed.publicId)
    recount(follower, followed)
}

private fun BackendStore.recount(vararg users: BackendStore.Account) = users.forEach { user ->
    user.user.addProperty("following_count", follows[user.publicId].orEmpty().size)
    user.user.addProperty("followers_count", follows.values.count { user.publicId in it })
}

private fun BackendStore.counters(user: BackendStore.Account) = JsonObject().apply {
    add("followers_count", user.user["followers_count"])
    add("following_count", user.user["following_count"])
}

/** FriendPreviewResponse: [friend] as [viewer] now sees them, with the viewer's counters. */
private fun BackendStore.friendPreview(friend: BackendStore.Account, viewer: BackendStore.Account) =
    counters(viewer).apply { add("friend", preview(friend, viewer)) }

/** A user as lists show them to [viewer] (UserPreviewSocialResponse). */
private fun BackendStore.preview(account: BackendStore.Account, viewer: BackendStore.Account) = JsonObject().apply {
    addProperty("id", account.id)
    addProperty("public_id", account.publicId)
    addProperty("full_name", fullName(account))
    add("avatar_url", account.user["avatar_url"] ?: JsonNull.INSTANCE)
    account.user["handicap"]?.let { add("handicap", it) }
    addProperty("country", account.user["country"]?.takeUnless { it.isJsonNull }?.asString ?: "")
    addProperty("premium", account.user["premium"].asBoolean)
    add("premium_subscription", account.user["premium_subscription"] ?: JsonNull.INSTANCE)
    addProperty("private_profile", account.user["private_profile"].asBoolean)
    addProperty("is_following", isFollowing(viewer, account))
    addProperty("has_pending_friendship", request(viewer, account) != null)
}

/**
 * What a profile counts of [account] (PublicUserProfileResponse): the rounds played (closed), their average gross score
 * and the courses followed.
 */
internal fun BackendStore.profileCounts(account: BackendStore.Account) = JsonObject().apply {
    val scores = roundsInFull(account.publicId).filter { it.isClosed }.map { round -> round.played.sumOf { it.strokes } }
    addProperty("rounds_played", scores.size)
    addProperty("avg_score", if (scores.isEmpty()) 0f else scores.average().toFloat())
    addProperty("courses_followed_count", courseFollows[account.publicId].orEmpty().size)
}

/** How [viewer] relates to [account], as the profile (UserProfileResponse) carries it. */
internal fun BackendStore.relation(account: BackendStore.Account, viewer: BackendStore.Account) = JsonObject().apply {
    addProperty("is_following", isFollowing(viewer, account))
    addProperty("is_follower", isFollowing(account, viewer))
    addProperty("has_pending_friendship", request(viewer, account) != null)
    addProperty("round_notifications", roundNotifications[viewer.publicId]?.contains(account.publicId) == true)
}

/** A page of users with the viewer's counters (UserPreviewBatchResponse); the cursor is the offset of the next page. */
private fun BackendStore.usersPage(users: List<BackendStore.Account>, query: Map<String, List<String>>, viewer: BackendStore.Account): JsonObject {
    val from = (query["since"] ?: query["before"])?.firstOrNull()?.toIntOrNull() ?: 0
    val count = query["count"]?.firstOrNull()?.toIntOrNull() ?: 25
    val page = users.drop(from).take(count)
    return counters(viewer).apply {
        add("users", JsonArray().apply { page.forEach { add(preview(it, viewer)) } })
        add("paging", paging((from + page.size).toLong().takeIf { it < users.size }))
    }
}

/** A post as [viewer] sees it (UserActivityResponse): its author's preview, whether the viewer likes it, the counts. */
private fun BackendStore.activity(post: JsonObject, viewer: BackendStore.Account) = post.deepCopy().apply {
    val id = post["id"].asString
    add("user", accountByPublicId(authorId(post))?.let { preview(it, viewer) })
    addProperty("liked", activityLikes[id]?.contains(viewer.publicId) == true)
    add("likes", JsonObject().apply { addProperty("count", activityLikes[id].orEmpty().size) })
    add("comments", JsonObject().apply { addProperty("count", activityComments[id].orEmpty().size) })
    if (!has("non_interactive")) addProperty("non_interactive", false)
}

private fun BackendStore.comment(comment: JsonObject, viewer: BackendStore.Account) = comment.deepCopy().apply {
    add("user", accountByPublicId(authorId(comment))?.let { preview(it, viewer) })
}

/** Newest first; "before" is the creation time (epoch ms) of the last post of the page before. */
private fun BackendStore.activitiesPage(posts: List<JsonObject>, call: Call, viewer: BackendStore.Account): JsonObject {
    val before = call.query["before"]?.firstOrNull()?.toLongOrNull()
    val count = call.query["count"]?.firstOrNull()?.toIntOrNull() ?: 10
    val rest = posts.sortedByDescending { millis(it) }.filter { before == null || millis(it) < before }
    val page = rest.take(count)
    return JsonObject().apply {
        add("data", JsonArray().apply { page.forEach { add(activity(it, viewer)) } })
        add("paging", paging(if (rest.size > page.size) millis(page.last()) else null))
    }
}

/**
 * The mentions of a post or comment body as the app reads them back (PostTextEntities: "user_mentions" with
 * "id", "public_id", "from", "to"); posts send "user_mentions" in that shape, round posts "mentions" with
 * "user_public_id".
 */
private fun mentionsOf(store: BackendStore, entities: JsonObject?): JsonElement {
    val sent = (entities?.getAsJsonArrayOrNull("user_mentions") ?: entities?.getAsJsonArrayOrNull("mentions")) ?: return JsonNull.INSTANCE
    return JsonObject().apply {
        add("user_mentions", JsonArray().apply {
            sent.map { it.asJsonObject }.forEach { mention ->
                val publicId = (mention["public_id"] ?: mention["user_public_id"])?.takeUnless { it.isJsonNull }?.asString
                val account = publicId?.let(store::accountByPublicId) ?: return@forEach
                add(JsonObject().apply {
                    addProperty("id", account.id.toString())
                    addProperty("public_id", account.publicId)
                    add("from", mention["from"])
                    add("to", mention["to"])
                })
            }
        })
    }
}

private fun BackendStore.mentionedUsers(item: JsonObject): List<BackendStore.Account> =
    item.getAsJsonObjectOrNull("entities")?.getAsJsonArrayOrNull("user_mentions").orEmpty()
        .mapNotNull { accountByPublicId(it.asJsonObject["public_id"].asString) }.distinct()

private fun JsonArray?.orEmpty(): List<JsonElement> = this?.toList() ?: emptyList()

/**
 * Leaves [recipient] a notification (NotificationItemResponse, with the recipient's public id) that
 * [actor] did [key]; about a post it opens the post, otherwise the actor's profile (friendship requests
 * open the requests list). Nothing is left for one's own doings.
 */
private fun BackendStore.notify(recipient: BackendStore.Account, actor: BackendStore.Account, key: String, post: JsonObject?) {
    if (recipient === actor) return
    val id = (notifications.maxOfOrNull { it["id"].asLong } ?: 0L) + 1
    notifications += JsonObject().apply {
        addProperty("id", id)
        addProperty("recipient", recipient.publicId)
        addProperty("actor", actor.publicId)
        addProperty("key", key)
        addProperty("object", if (post != null) "activity" else "user")
        addProperty("is_seen", false)
        addProperty("created_at", OffsetDateTime.now().toString())
        add("action", JsonObject().apply {
            if (post != null) {
                addProperty("name", "open_activity")
                add("data", JsonObject().apply {
                    addProperty("activity_public_id", post["id"].asString)
                    add("activity_type", post["type"])
                })
            } else {
                addProperty("name", if (key == "friendship_request") "open_friendship_requests" else "open_profile")
                add("data", JsonObject().apply {
                    addProperty("user_id", actor.id)
                    addProperty("user_public_id", actor.publicId)
                })
            }
        })
    }
}
