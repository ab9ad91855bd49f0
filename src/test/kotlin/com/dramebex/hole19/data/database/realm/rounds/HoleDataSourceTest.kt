/*
 * Checks that deleting the holes of round 1 by its round-id key leaves the holes of round 12,
 * whose id starts with the same digit. The test builds its data source on the app's own Realm
 * configuration and clears it first. It then stores one hole per round and reads both rounds back
 * by id.
 */
package com.dramebex.hole19.data.database.realm.rounds

import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.datasource.HoleDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class HoleDataSourceTest {

    @Test
    fun deletingRound1KeepsTheHolesOfRound12() = runBlocking {
        val realmWrapper = RealmWrapper((RuntimeEnvironment.getApplication() as H19Application).realmConfiguration)
        // Earlier tests share this configuration, so their rows would otherwise show up in the
        // findAll results below.
        realmWrapper.deleteAllData()
        val holes = HoleDataSource(realmWrapper)
        // Ids 1 and 12 are chosen so that one id is the leading part of the other. Each round gets
        // a hole with sequence 1, which for round 12 gives the key "r12:h1".
        listOf(1L, 12L).forEach { roundId ->
            holes.upsert(HoleRealm().apply { sequence = 1; compoundKey = HoleRealm.roundCompoundKey(roundId, 1) })
        }

        // The delete goes through the round-id key rather than the numeric id. The second
        // assertion fails if that key also matches round 12.
        holes.deleteAll(HoleRealm.roundIdKey(1L))

        assertEquals(emptyList<String>(), holes.findAll(1L).map { it.compoundKey })
        assertEquals(listOf("r12:h1"), holes.findAll(12L).map { it.compoundKey })
    }
}
