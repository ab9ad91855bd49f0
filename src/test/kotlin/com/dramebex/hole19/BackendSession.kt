package com.dramebex.hole19

import android.content.Context
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.network.models.response.auth.OAuthTokenData
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import hole19.backend.Backend
import hole19.backend.BackendStore
import io.realm.RealmConfiguration
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/** Test rule: the backend stand-in, started with the app's endpoint setting pointing at it, stopped after the test. */
class BackendSession : ExternalResource() {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = Backend()
    val store get() = backend.store
    /** Scheme, host and port of the stand-in, as the app's endpoint setting names it. */
    val host get() = backend.host

    override fun before() {
        store.coursePayloadKey = context.getString(R.string.api_encryption_key)
        backend.start()
        PlacesHost.store = store
        context.getSharedPreferences(context.packageName + EndpointManager.PREFERENCES_SUFFIX, Context.MODE_PRIVATE)
            .edit().putString(EndpointManager.OVERRIDE_HOST, backend.host).commit()
    }

    override fun after() = backend.stop()

    /**
     * Points the app's endpoint setting at a port of this machine that was just freed, so a connection is refused there,
     * as when the phone goes offline.
     */
    fun goOffline() {
        val freedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        context.getSharedPreferences(context.packageName + EndpointManager.PREFERENCES_SUFFIX, Context.MODE_PRIVATE)
            .edit().putString(EndpointManager.OVERRIDE_HOST, "http://127.0.0.1:$freedPort").commit()
    }

    /** Signs [account] in as a finished sign-in leaves it: session token and ids in the settings, the user in the store. */
    fun signIn(
        account: BackendStore.Account = store.register("ana@example.com", "secret1", "Ana", "Silva", "en", "Europe/Lisbon"),
    ): BackendStore.Account {
        val session = store.newSession(account)
        val token = """{"access_token":"${session.accessToken}","token_type":"Bearer","expires_in":7200,""" +
            """"refresh_token":"${session.refreshToken}","created_at":${session.createdAt}}"""
        runBlocking {
            SessionPreferences(context, Gson()).apply {
                setSessionToken(Gson().fromJson(token, OAuthTokenData::class.java))
                setUserPublicId(account.publicId)
                setUserId(account.id)
            }
            UserDataSource(RealmWrapper(RealmConfiguration.Builder().schemaVersion(186).build())).upsert(UserAccountRealm().apply {
                serverId = account.id; publicId = account.publicId
                firstName = account.user["first_name"].asString; lastName = account.user["last_name"].asString
                email = account.email
                registeredAt = account.user["registered_at"]?.asString
            })
        }
        return account
    }
}

/** A facility as the backend's course search lists it (CourseIdentityItemResponse). */
fun facility(publicId: String, name: String, location: String, holes: Int = 18) = JsonObject().apply {
    addProperty("public_id", publicId)
    addProperty("name", name)
    addProperty("location", location)
    addProperty("holes_count", holes)
}

/**
 * A round header scheduled for [scheduledTo] (ISO 8601 with offset) at a course, in a group of
 * that [groupName], for one player, not yet started.
 */
fun scheduledRound(serverId: Long, groupName: String, scheduledTo: String, courseName: String) = JsonObject().apply {
    addProperty("round_id", serverId)
    add("round_group", JsonObject().apply {
        addProperty("id", "group-$serverId")
        addProperty("creation_token", "token-$serverId")
        addProperty("name", groupName)
        addProperty("status", "scheduled")
        addProperty("start_type", "future")
    })
    add("course_version", JsonObject().apply {
        addProperty("id", "version-$serverId")
        addProperty("latitude", 38.7)
        addProperty("longitude", -9.4)
        add("course", JsonObject().apply {
            addProperty("public_id", "course-$serverId")
            addProperty("status", "active")
            addProperty("path_name", courseName)
            addProperty("latitude", 38.7)
            addProperty("longitude", -9.4)
            addProperty("holes_count", 18)
            add("course_identity", facility("facility-$serverId", courseName, "Portugal"))
        })
    })
    addProperty("course_name", courseName)
    addProperty("course_par", 72)
    addProperty("course_holes_count", 18)
    addProperty("scheduled_to", scheduledTo)
    addProperty("updated_at", "2026-01-01T10:00:00.000000Z")
    addProperty("share_id", "round-$serverId")
    addProperty("status", "scheduled")
    addProperty("input_mode", "simple_input")
    addProperty("scoring_mode", "stroke_play")
    addProperty("handicap", 18.0)
    addProperty("playing_handicap", 18)
}
