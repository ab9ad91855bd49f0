/*
 * Runs the Realm wrapper and its data sources against a Realm emptied before each test. It covers
 * upserts, detached reads, case-sensitive deletes, rolled-back writes, removal from holding lists,
 * and flows that emit on each commit. Flow tests launch a collector first, then drive the main
 * looper through awaitSize so change notifications reach it.
 */
package com.dramebex.hole19.data.database.realm

import android.os.Looper
import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource
import com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm
import com.dramebex.hole19.data.database.realm.rounds.datasource.GuestPlayerDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm
import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm
import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class RealmWrapperTest {

    private lateinit var realmWrapper: RealmWrapper
    private lateinit var challenges: PromotedChallengeDataSource

    /**
     * Realm.init must run before the configuration is built. deleteAllData is called because the
     * configuration's file is the same for every test.
     */
    @Before
    fun setUp() = runBlocking {
        Realm.init(RuntimeEnvironment.getApplication())
        realmWrapper = RealmWrapper(RealmConfiguration.Builder().schemaVersion(186).build())
        realmWrapper.deleteAllData()
        challenges = PromotedChallengeDataSource(realmWrapper)
    }

    @Test
    fun upsertKeepsOneRowPerPrimaryKeyAndReadsGiveDetachedCopies() = runBlocking {
        challenges.upsert(PromotedChallengeRealm("spring", false, true, false, 10L))
        // The second upsert has the same publicId, so it replaces the first row's fields instead
        // of adding a row.
        challenges.upsert(PromotedChallengeRealm("spring", true, true, false, 20L))

        val all = challenges.findAll()
        assertEquals(listOf("spring"), all.map { it.publicId })
        assertTrue(all[0].hasJoined)
        assertEquals(20L, all[0].endedAt)

        // Changing what a read returned changes nothing stored
        challenges.find("spring").hasBeenSeen = true
        assertFalse(challenges.find("spring").hasBeenSeen)
        // Ids match case-sensitively, so this deletes nothing
        challenges.delete("SPRING")
        assertEquals(1, challenges.findAll().size)
    }

    @Test
    fun changesToAFoundObjectInAWritePersistAndAFailedWriteIsUndone() = runBlocking {
        challenges.upsert(PromotedChallengeRealm("spring", false, true, false, 10L))
        // Looks the object up inside the Realm given to the block, so changes to it inside
        // realmWrite are made on the stored row.
        val seen = { realm: Realm -> realm.where(PromotedChallengeRealm::class.java).equalTo("publicId", "spring").findFirst()!! }

        realmWrapper.realmWrite { seen(it).hasBeenSeen = true }
        assertTrue(challenges.find("spring").hasBeenSeen)

        val failed = runCatching {
            realmWrapper.realmWrite {
                // The change to "spring" and the new "summer" row both belong to the failing
                // write, so both must be undone.
                seen(it).hasJoined = true
                it.copyToRealmOrUpdate(PromotedChallengeRealm("summer", false, false, false, 0L))
                error("the write fails")
            }
        }
        assertTrue(failed.isFailure)
        assertFalse(challenges.find("spring").hasJoined)
        assertEquals(listOf("spring"), challenges.findAll().map { it.publicId })
    }

    @Test
    fun deletingAnObjectTakesItOutOfTheListsThatHoldIt() = runBlocking {
        val teams = RealmList<SideGameTeamRealm>().apply {
            add(SideGameTeamRealm(creationToken = "team-a", position = 0))
            add(SideGameTeamRealm(creationToken = "team-b", position = 1))
        }
        realmWrapper.realmWrite { it.copyToRealmOrUpdate(SideGameRealm(creationToken = "skins", teams = teams)) }

        assertTrue(realmWrapper.delete<SideGameTeamRealm>("creationToken", "team-a"))

        assertNull(realmWrapper.find<SideGameTeamRealm>("creationToken", "team-a"))
        val game = realmWrapper.find<SideGameRealm>("creationToken", "skins")!!
        // Only team-b remains in the game's list after team-a's row is deleted, even though the
        // list itself was never edited.
        assertEquals(listOf("team-b"), game.teams.map { it.creationToken })
    }

    @Test
    fun guestObserversSeeEachCommitAndNewGuestsGetTheNextId() = runBlocking {
        val guests = GuestPlayerDataSource(realmWrapper)
        val seen = mutableListOf<List<Pair<Long, String>>>()
        // Each emitted list is recorded as id/name pairs, and a null emission is recorded as an
        // empty list.
        val observer = launch { guests.observeAll().collect { list -> seen += list.orEmpty().map { it.id to it.name } } }
        // Lets the collector start before any write happens.
        yield()

        // The first emission is the empty starting list, awaited before any upsert so that it is
        // not merged with a later state.
        awaitSize(seen, 1)
        // The final assertion expects this guest stored as "Ann" with id 1, so the spaces are
        // dropped and ids start at 1.
        guests.upsert(GuestPlayerRealm().apply { name = " Ann " })
        awaitSize(seen, 2)
        guests.upsert(GuestPlayerRealm().apply { name = "Bob" })
        awaitSize(seen, 3)
        // Cancelling the collector lets runBlocking return, since it would otherwise keep waiting
        // for its active child.
        observer.cancel()

        assertEquals(
            listOf(emptyList(), listOf(1L to "Ann"), listOf(1L to "Ann", 2L to "Bob")),
            seen,
        )
    }

    @Test
    fun anObjectObserverSeesTheObjectOnceStoredAndEachChangeToIt() = runBlocking {
        val seen = mutableListOf<Boolean>()
        val observer = launch {
            // The query matches nothing until the upsert, so the first value seen is the stored
            // row with hasBeenSeen false.
            realmWrapper.realmFlow { it.where(PromotedChallengeRealm::class.java).equalTo("publicId", "spring") }
                .collect { seen += it.hasBeenSeen }
        }
        yield()

        challenges.upsert(PromotedChallengeRealm("spring", false, true, false, 10L))
        awaitSize(seen, 1)
        realmWrapper.realmWrite { it.where(PromotedChallengeRealm::class.java).findFirst()!!.hasBeenSeen = true }
        awaitSize(seen, 2)
        observer.cancel()

        assertEquals(listOf(false, true), seen)
    }

    /** Observers hear of each commit through the main looper. */
    private suspend fun awaitSize(seen: List<*>, count: Int) = withTimeout(5_000) {
        while (seen.size < count) {
            shadowOf(Looper.getMainLooper()).idle()
            yield()
        }
    }
}
