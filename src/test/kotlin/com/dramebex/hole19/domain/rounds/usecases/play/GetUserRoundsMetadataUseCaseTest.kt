/*
 * Tests that the rounds-metadata use case returns only the signed-in account's rounds. A real
 * Realm is cleared and seeded with one user and two rounds. The account repository is built over
 * the same Realm and session. The use case's stream is then subscribed until it emits.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import android.os.Looper
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.features.local.QAPreferences
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class GetUserRoundsMetadataUseCaseTest {

    @Test
    fun onlyTheSignedInUsersRoundsAreReturned() {
        val app = RuntimeEnvironment.getApplication() as H19Application
        val realmWrapper = RealmWrapper(app.realmConfiguration)
        val session = SessionPreferences(app, Gson())
        val metadata = RoundMetadataDataSource(realmWrapper)
        runBlocking {
            // Clearing all data first keeps rows left by other tests out of the result.
            realmWrapper.deleteAllData()
            // The session's public id ana points to the stored account with server id 7, the user
            // id that round 1 carries.
            session.setUserPublicId("ana")
            UserDataSource(realmWrapper).upsert(UserAccountRealm().apply { serverId = 7L; publicId = "ana"; firstName = "Ana" })
            // Round 2 was stored for another account, 8
            metadata.upsert(RoundMetadataRealm().apply { serverId = 1L; userServerId = 7L; startedAt = Date() })
            metadata.upsert(RoundMetadataRealm().apply { serverId = 2L; userServerId = 8L; startedAt = Date() })
        }
        // Only the Realm-backed user source and the preferences are real; the other dependencies
        // are proxies that throw if called.
        val accounts = UserAccountRepository(
            unused(), UserDataSource(realmWrapper), session, unused(), unused(), AppGeneralPreferences(app), QAPreferences(app),
        )

        val seen = mutableListOf<List<Long>>()
        // Records each emitted list as its rounds' server ids.
        GetUserRoundsMetadataUseCase(accounts, metadata)().subscribe { rounds -> seen += rounds.map { it.serverId } }
        // Polls up to 100 times, sleeping 20 ms and draining the main looper each time, which
        // gives the emission about two seconds; once anything is seen, the remaining passes do
        // nothing.
        repeat(100) { if (seen.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        // Exactly one emission, holding only round 1.
        assertEquals(listOf(listOf(1L)), seen)
    }

    /** The account's network services, which reading the stored account never calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not called here")
        } as T
}
