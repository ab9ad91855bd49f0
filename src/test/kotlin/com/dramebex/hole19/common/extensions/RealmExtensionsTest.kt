/*
 * Checks that Realm's inTransaction extension undoes a block that throws, losing its partial
 * write. The same Realm must then accept the next transaction.
 */
package com.dramebex.hole19.common.extensions

import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class RealmExtensionsTest {

    @Test
    fun aFailedTransactionBlockIsUndoneAndTheRealmWritesAgain() = runBlocking {
        // Writes run off the main thread, as the app's do
        withContext(Dispatchers.IO) {
            // Opens a Realm with the app's own configuration, closed by use. Its first transaction
            // empties it, so the final list depends only on this test's writes.
            Realm.getInstance((RuntimeEnvironment.getApplication() as H19Application).realmConfiguration).use { realm ->
                realm.inTransaction { deleteAll() }

                // runCatching keeps the thrown error from ending the test, so the state afterwards
                // can still be checked.
                val failed = runCatching {
                    realm.inTransaction {
                        copyToRealmOrUpdate(PromotedChallengeRealm("summer", false, false, false, 0L))
                        error("the write fails")
                    }
                }
                realm.inTransaction { copyToRealmOrUpdate(PromotedChallengeRealm("spring", false, true, false, 10L)) }

                assertTrue(failed.isFailure)
                // Only "spring" is stored, because the "summer" row copied before the error was
                // undone.
                assertEquals(listOf("spring"), realm.where(PromotedChallengeRealm::class.java).findAll().map { it.publicId })
            }
        }
    }
}
