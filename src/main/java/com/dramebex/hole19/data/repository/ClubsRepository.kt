/*
 * Serves the user's golf clubs from a local Realm store as domain GolfClub objects and fills that
 * store from the backend when it holds nothing usable. getGolfClubs is the central read path: it
 * tries the local store first and falls back to syncGolfClubs. getActiveGolfClubs and
 * getClubsMaxDistance build on getGolfClubs. The observe methods map the store's stream and
 * suppress repeated equal values. sync pushes clubs to the backend without writing locally, while
 * the upsert overloads only write locally.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.exceptions.NoGolfClubsException
import com.dramebex.hole19.data.database.realm.user.datasource.ClubDataSource
import com.dramebex.hole19.data.database.realm.user.models.toGolfClub
import com.dramebex.hole19.data.database.realm.user.models.toGolfClubRealm
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.network.models.requests.club.ActiveClubs
import com.dramebex.hole19.data.network.models.requests.club.GolfClubsUpdateFormat
import com.dramebex.hole19.data.network.models.response.user.toDatabaseList
import hole19.sharedLegacy.domain.models.club.ClubsMaxDistance
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.models.club.GolfClubType
import hole19.sharedLegacy.domain.models.club.toClubsMaxDistance
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Repository for user's golf clubs (local Realm + backend sync).
 *
 * @param clubDataSource Local Realm data source for clubs.
 * @param userAPIV2 Backend client for v2 user club endpoints.
 */
class ClubsRepository @Inject constructor(
    private val clubDataSource: ClubDataSource,
    private val userAPIV2: UserAPIV2,
) {

    // Public API

    suspend fun findAll(): List<GolfClub> {
        return clubDataSource.findAll().map { it.toGolfClub() }
    }

    suspend fun findByCategory(type: GolfClubType): List<GolfClub> {
        return clubDataSource.findByCategory(type).map { it.toGolfClub() }
    }

    suspend fun findClub(clubId: Int): GolfClub {
        return clubDataSource.find(clubId).toGolfClub()
    }

    /**
     * Sorting runs after filtering, so only active clubs are ordered.
     */
    suspend fun getActiveGolfClubs(sortByMaxDistance: Boolean = false): List<GolfClub> {
        return getGolfClubs()
            .filter { it.active }
            .sortIfNeeded(sortByMaxDistance)
    }

    suspend fun getClubsMaxDistance(): ClubsMaxDistance {
        // Only active clubs feed this result, whereas observeClubsMaxDistance maps every stored
        // club without an active filter.
        return getActiveGolfClubs().toClubsMaxDistance()
    }

    suspend fun getGolfClubs(): List<GolfClub> {
        // Any local read failure other than cancellation is treated like an empty store, so both
        // zero stored clubs and a failed read lead to a backend fetch.
        return try {
            clubDataSource.findAll()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being swallowed and
            // triggering a network call.
            throw e
        } catch (e: Throwable) {
            null
        }
            ?.takeUnless { it.isEmpty() }
            ?.map { it.toGolfClub() }
            ?: syncGolfClubs()
    }

    fun observeActiveGolfClubs(sortByMaxDistance: Boolean = false): Flow<List<GolfClub>> {
        // The onStart result is discarded. If syncGolfClubs throws there, for example
        // NoGolfClubsException, the exception reaches the collector before any list is emitted.
        return clubDataSource.observeAll()
            .onStart { getGolfClubs() } // Loads local clubs, syncing from the backend if none are stored
            .map {
                it.map { clubs -> clubs.toGolfClub() }
                    .filter { clubs -> clubs.active }
                    .sortIfNeeded(sortByMaxDistance)
            }
            .distinctUntilChanged()
    }

    fun observeClubs(): Flow<List<GolfClub>> {
        return clubDataSource.observeAll()
            .map { it.map { clubs -> clubs.toGolfClub() } }
            .distinctUntilChanged()
    }

    fun observeClubsMaxDistance(): Flow<ClubsMaxDistance> {
        return clubDataSource.observeAll()
            .map { it.map { clubs -> clubs.toGolfClub() }.toClubsMaxDistance() }
            .distinctUntilChanged()
    }

    suspend fun sync(clubs: List<GolfClub>) {
        val request = GolfClubsUpdateFormat(
            clubs.map {
                // Only each club's id and maxDistanceMeters are sent.
                ActiveClubs(it.id, it.maxDistanceMeters)
            }.toMutableList()
        )
        userAPIV2.updateUserClubs(request)
    }

    suspend fun syncGolfClubs(): List<GolfClub> {
        // Only a null clubs field throws. An empty backend list passes through and is stored and
        // returned as empty.
        val result = userAPIV2.userClubs().clubs ?: throw NoGolfClubsException()
        val golfClubsRealm = result.toDatabaseList()
        // The clubs are stored before returning, so later getGolfClubs calls can read them
        // locally.
        clubDataSource.upsert(golfClubsRealm)
        return golfClubsRealm.map { it.toGolfClub() }
    }

    suspend fun upsert(club: GolfClub) {
        clubDataSource.upsert(club.toGolfClubRealm())
    }

    suspend fun upsert(clubs: List<GolfClub>) {
        clubDataSource.upsert(clubs.map { it.toGolfClubRealm() })
    }

    // Internal

    /**
     * Sorts a list of golf clubs if [sortByMaxDistance] is true.
     *
     * @return The sorted list or the original list if sorting is not needed.
     */
    private fun List<GolfClub>.sortIfNeeded(sortByMaxDistance: Boolean): List<GolfClub> {
        return if (sortByMaxDistance) {
            // Sorts ascending into a new list, so max distances 150, 90, 200 become 90, 150, 200.
            // Clubs with equal distances keep their relative order.
            sortedBy { it.maxDistanceMeters }
        } else {
            this
        }
    }
}
