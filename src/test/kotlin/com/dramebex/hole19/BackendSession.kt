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
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/** Test rule: the backend stand-in, started with the app's endpoint setting pointing at it, stopped after the test. */
class BackendSession : ExternalResource() {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = Backend()
    val store get() = backend.store

    override fun before() {
        backend.start()
        context.getSharedPreferences(context.packageName + EndpointManager.PREFERENCES_SUFFIX, Context.MODE_PRIVATE)
            .edit().putString(EndpointManager.OVERRIDE_HOST, backend.host).commit()
    }

    override fun after() = backend.stop()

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
