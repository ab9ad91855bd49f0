/*
 * Changes the signed-in account's first name on the backend, queues SyncUserWorker, and waits for
 * the clubs of the bag to appear in Realm. It then checks that the local user carries the new name
 * and that the stored clubs match the backend's by name.
 */
package com.dramebex.hole19.domain.account.workers

import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.user.datasource.ClubDataSource
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.ui.rounds.settleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The account sync Home enqueues (SyncUserWorker, through WorkManager) stores the server's account and bag on the phone. */
@RunWith(AppTestRunner::class)
class SyncUserWorkerTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * The wrapper is built on the app's Realm configuration, so the data sources read what the
     * worker stored.
     */
    private val realm = RealmWrapper((RuntimeEnvironment.getApplication() as H19Application).realmConfiguration)

    @Test
    fun theAccountChangedOnTheServerAndTheBagAreStored() {
        val account = backend.signIn()
        // The name is changed after sign-in, so only the sync can bring "Anabela" to the phone.
        account.user.addProperty("first_name", "Anabela")
        val clubs = ClubDataSource(realm)

        SyncUserWorker.enqueue()
        // The wait ends once any club is stored. The account check follows after that.
        settleUntil { runBlocking { clubs.findAll() }.isNotEmpty() }

        assertEquals("Anabela", runBlocking { UserDataSource(realm).find(account.publicId).firstName })
        // Both lists are sorted, so the comparison ignores the order in which clubs are stored.
        assertEquals(backend.store.clubs.map { it["name"].asString }.sorted(), runBlocking { clubs.findAll() }.map { it.name }.sorted())
    }
}
