/*
 * Builds the app's Retrofit APIs the same way the app does and runs them against the backend that
 * BackendSession starts for each test. Every request goes through HostSelectionInterceptor, which
 * sends it to the host the EndpointManager currently names. The tests cover the config fetch, the
 * feature-switch query with its ETag-style 304, and a refresh-token renewal that works only once.
 */
package com.dramebex.hole19.data.network

import android.content.Context
import com.dramebex.hole19.data.network.apis.ConfigAPI
import com.dramebex.hole19.data.network.apis.FeaturesApi
import com.dramebex.hole19.data.network.apis.SessionAPI
import com.dramebex.hole19.data.network.interceptors.HostSelectionInterceptor
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's own APIs, built on its endpoint setting and host selection as NetworkModule builds
 * them, reach the backend stand-in once the setting names it.
 */
@RunWith(AppTestRunner::class)
class BackendConnectionTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The JUnit rule starts the backend for each test and exposes its store, which the tests
     * change directly.
     */
    @get:Rule
    val backend = BackendSession()
    private val endpointManager = EndpointManager(context)
    /**
     * The interceptor is applied per request, so a call is sent to the host chosen at call time,
     * not the one fixed when Retrofit was built.
     */
    private val client = OkHttpClient.Builder().addInterceptor(HostSelectionInterceptor(endpointManager)).build()

    private inline fun <reified T> api(version: String): T = Retrofit.Builder()
        .baseUrl(endpointManager.endpoint.baseUrl + version)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(T::class.java)

    @Test
    fun appConfigComesFromTheBackend() = runBlocking {
        val config = api<ConfigAPI>("v3/").getConfig()!!

        assertEquals(listOf("rounds", "birdies", "pars"), config.challenges.goals.map { it.slug })
        assertEquals(15, config.socialRoundSettings.roundSyncFrequencySeconds)
    }

    @Test
    fun featureSwitchesAreAnsweredForTheAskedSlugsAndUnchangedOnesGet304() = runBlocking {
        // The switch is set in the backend store before the query, so the first answer reports it
        // as active.
        backend.store.features["ai_assistant"] = true
        val features = api<FeaturesApi>("v2/")

        // The first call sends no headers. "wear_app" was never set, and it is answered as false.
        val status = features.getFeaturesStatus(emptyMap(), listOf("ai_assistant", "wear_app"))!!
        assertEquals(mapOf("ai_assistant" to true, "wear_app" to false), status.features.associate { it.slug to it.active })

        // The second call sends back the md5 of the first answer as If-None-Match. The 304 reply
        // is not a 2xx, so Retrofit throws HttpException, which runCatching keeps.
        val unchanged = runCatching {
            features.getFeaturesStatus(mapOf("If-None-Match" to status.md5), listOf("ai_assistant", "wear_app"))
        }
        assertEquals(304, (unchanged.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun aSessionIsRenewedOnceWithItsRefreshToken() = runBlocking {
        val account = backend.store.register("ana@example.com", "secret1", "Ana", "Silva", "en", "Europe/Lisbon")
        // The session is created straight in the store, so its refresh token is known without a
        // sign-in call.
        val session = backend.store.newSession(account)
        val sessions = api<SessionAPI>("v2/")

        val renewed = sessions.renewSession("refresh_token", session.refreshToken)!!
        assertNotEquals(session.accessToken, renewed.authorizationToken(false))

        // Reusing the refresh token after one renewal is refused with 401.
        val again = runCatching { sessions.renewSession("refresh_token", session.refreshToken) }
        assertEquals(401, (again.exceptionOrNull() as HttpException).code())
    }
}
