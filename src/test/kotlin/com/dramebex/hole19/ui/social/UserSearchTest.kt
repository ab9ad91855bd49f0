package com.dramebex.hole19.ui.social

import android.content.Context
import android.os.Looper
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.network.models.response.auth.OAuthTokenData
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.ui.social.friends.search.UserSearchActivity
import com.dramebex.hole19.ui.social.friends.search.UserSearchUiState
import com.google.gson.Gson
import hole19.backend.Backend
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Find friends: the search screen, started as the feed starts it, lists the backend's golfers whose name matches. */
@RunWith(AppTestRunner::class)
class UserSearchTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aSearchListsTheGolfersWhoseNameMatches() {
        context.getSharedPreferences(context.packageName + EndpointManager.PREFERENCES_SUFFIX, Context.MODE_PRIVATE)
            .edit().putString(EndpointManager.OVERRIDE_HOST, backend.host).commit()
        val me = backend.store.register("rui@example.com", "secret1", "Rui", "Costa", "en", "Europe/Lisbon")
        backend.store.register("ana@example.com", "secret2", "Ana", "Silva", "en", "Europe/Lisbon")
        backend.store.register("mariana@example.com", "secret3", "Mariana", "Reis", "en", "Europe/Lisbon")
        backend.store.register("bruno@example.com", "secret4", "Bruno", "Dias", "en", "Europe/Lisbon")
        // Signed in as Rui: the session token and the user as sign-in stores them
        val session = backend.store.newSession(me)
        val token = """{"access_token":"${session.accessToken}","token_type":"Bearer","expires_in":7200,""" +
            """"refresh_token":"${session.refreshToken}","created_at":${session.createdAt}}"""
        runBlocking {
            SessionPreferences(context, Gson()).apply {
                setSessionToken(Gson().fromJson(token, OAuthTokenData::class.java))
                setUserPublicId(me.publicId)
                setUserId(me.id)
            }
            UserDataSource(RealmWrapper(RealmConfiguration.Builder().schemaVersion(186).build()))
                .upsert(UserAccountRealm().apply { serverId = me.id; publicId = me.publicId; firstName = "Rui"; lastName = "Costa" })
        }

        val intent = UserSearchActivity.buildStartIntent(context, SearchFromScreen.FEED)
        val activity = Robolectric.buildActivity(UserSearchActivity::class.java, intent).setup().get()
        activity.viewModel.searchUser("ana")

        val deadline = System.currentTimeMillis() + 10_000
        while (activity.viewModel.viewState.value !is UserSearchUiState.SearchResults && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val results = activity.viewModel.viewState.value as UserSearchUiState.SearchResults
        assertEquals(setOf("Ana Silva", "Mariana Reis"), results.userList.map { it.name }.toSet())
        assertEquals(2, activity.socialUserListAdapter.itemCount)
    }
}
