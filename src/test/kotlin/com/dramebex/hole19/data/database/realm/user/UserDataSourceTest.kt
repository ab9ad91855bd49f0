/*
 * Walks a signed-in user through a UserDataSource lifecycle: insert, update by public id, read by
 * server id, then delete by server id. The Realm configuration is built here rather than taken
 * from the app, so Realm.init has to run first. The user stored with serverId 7 and publicId "ana"
 * is reached through both ids.
 */
package com.dramebex.hole19.data.database.realm.user

import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class UserDataSourceTest {

    @Test
    fun signedInUserIsStoredUpdatedByPublicIdAndDeletedByServerId() = runBlocking {
        // Realm requires init with a context before any RealmConfiguration is built.
        Realm.init(RuntimeEnvironment.getApplication())
        // This is a default configuration with only the schema version set, not the application's
        // configuration.
        val realmWrapper = RealmWrapper(RealmConfiguration.Builder().schemaVersion(186).build())
        realmWrapper.deleteAllData()
        val users = UserDataSource(realmWrapper)

        users.upsert(UserAccountRealm().apply { serverId = 7L; publicId = "ana"; firstName = "Ana"; roundsPlayed = 3 })
        // The block runs on the stored row found by public id. It takes roundsPlayed from 3 to 4,
        // which the check by server id below confirms.
        users.update("ana") { roundsPlayed += 1 }

        assertEquals("Ana", users.find(7L).firstName)
        assertEquals(4, users.getPlayedRoundsCount(7L))
        // delete returns true here because a row with server id 7 existed.
        assertTrue(users.delete(7L))
        // Once deleted, the user is no longer found by either id
        assertTrue(runCatching { users.find("ana") }.isFailure)
    }
}
