/*
 * Keeps each hole's ordered list of tracked golf shots consistent while shots are added, edited,
 * deleted and read, and turns stored shots into domain shots with their club attached. Most writes
 * run inside the round or hole data source's update callbacks. There the hole's shot list is
 * edited in place, penalty shots are kept followed by relocation shots, and the hole's simple
 * input is marked as updated. Ids of shots taken out of a list are passed to the shot tracker data
 * source's delete after the update call returns. Reads and observers look up each shot's club by
 * its club id.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.datasource.HoleDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.ShotTrackerDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm
import com.dramebex.hole19.domain.shottracker.models.NewTrackedShot
import hole19.location.models.Coordinate
import hole19.shared.domain.models.TrackedShot
import hole19.sharedLegacy.domain.models.Lie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ShotTrackerRepository @Inject constructor(
    private val shotTrackerDataSource: ShotTrackerDataSource,
    private val clubsRepository: ClubsRepository,
    private val roundDataSource: RoundDataSource,
    private val holeDataSource: HoleDataSource
) {

    /**
     * The new shot is appended to the end of the hole's list, then a relocation is inserted after
     * any penalty shot lacking one. The returned shot is built from the same entity that was
     * added, joined with its club.
     */
    suspend fun add(roundId: Long, holeNumber: Int, shot: NewTrackedShot): TrackedShot {
        val trackedShot = shot.toTrackedShotEntity()
        holeDataSource.update(roundId, holeNumber) { realmHole ->
            realmHole.trackedShots.add(trackedShot)
            ensureRelocationShots(realmHole)
            realmHole.setSimpleInputAsUpdated()
        }
        val club = clubsRepository.findClub(trackedShot.clubId)
        return trackedShot.toDomain(club)
    }

    /**
     * All holes are edited inside a single round update; each hole's new shots are appended in
     * list order before relocations are ensured.
     */
    suspend fun addAll(roundId: Long, holeShots: Map<Int, List<NewTrackedShot>>) {
        roundDataSource.update(roundId) { round ->
            holeShots.forEach { (holeNumber, newShots) ->
                val realmHole = round.getHole(holeNumber)
                realmHole.trackedShots.addAll(newShots.map { it.toTrackedShotEntity() })
                ensureRelocationShots(realmHole)
                realmHole.setSimpleInputAsUpdated()
            }
        }
    }

    /**
     * Only the first hole containing any given id is edited. The list is copied because further
     * ids (an orphaned putts shot, relocations) are appended inside the callback, and the whole
     * list is deleted afterwards.
     */
    suspend fun delete(roundId: Long, shotIds: List<String>) {
        val shotIdsToDelete = shotIds.toMutableList()
        roundDataSource.update(roundId) { round ->
            val realmHole =
                round.holes.firstOrNull { hole -> hole.trackedShots.any { shot -> shot.id in shotIds } }
                    ?: return@update

            // The first shot's start is captured before removal so that, if the first shot is
            // deleted, the new first shot still starts at the hole's original start.
            val firstTrackedShot = realmHole.trackedShots.firstOrNull()
            val holeStartLocation = firstTrackedShot?.startLocation

            val removedShots = realmHole.trackedShots.filter { it.id in shotIdsToDelete }.toSet()
            realmHole.trackedShots.removeAll(removedShots)

            // A putts shot is only kept when it directly follows a shot that ended on the green
            val firstShotWithPutts = realmHole.trackedShots.firstOrNull { it.numberOfPutts != null }
            // Example: shots [A(Fairway), B(Green), C(putts)]; deleting B leaves [A, C], and since
            // A is not Green, C is removed and its id queued. A putts shot at index 0 has no
            // predecessor, because getOrNull(-1) is null, so it is removed too.
            if (firstShotWithPutts != null) {
                val index = realmHole.trackedShots.indexOf(firstShotWithPutts)
                if (realmHole.trackedShots.getOrNull(index - 1)?.lieRaw != Lie.Green.name) {
                    realmHole.trackedShots.removeAt(index)
                    shotIdsToDelete.add(firstShotWithPutts.id)
                }
            }

            // Deleting a penalty shot leaves its relocation without a preceding penalty, so the
            // cleanup removes it and reports its id.
            shotIdsToDelete.addAll(cleanupRelocationShots(realmHole))

            // Re-chain the start locations so each shot starts where the previous one ended
            realmHole.trackedShots.forEachIndexed { index, shot ->
                if (index == 0) {
                    if (holeStartLocation != null) {
                        shot.startLocation = holeStartLocation
                    }
                } else {
                    // For example, after deleting the second of three shots, the former third shot
                    // now starts where the first one ended.
                    shot.startLocation = realmHole.trackedShots[index - 1].endLocation
                }
            }

            realmHole.setSimpleInputAsUpdated()
        }
        // This list still holds every requested id, including ids that no hole contained.
        shotTrackerDataSource.delete(shotIdsToDelete)
    }

    suspend fun find(shotId: String): TrackedShot {
        val trackedShot = shotTrackerDataSource.find(shotId)
        val club = clubsRepository.findClub(trackedShot.clubId)
        return trackedShot.toDomain(club)
    }

    /**
     * Keys are hole sequence numbers. `first` throws NoSuchElementException when a shot's club id
     * matches no golf club.
     */
    suspend fun findAll(
        roundId: Long,
        withoutRelocations: Boolean = false
    ): Map<Int, List<TrackedShot>> {
        val realmHoles = holeDataSource.findAll(roundId)
        val clubs = clubsRepository.getGolfClubs()
        return realmHoles.associate { realmHole ->
            val trackedShots =
                if (withoutRelocations) realmHole.trackedShotsWithoutRelocations else realmHole.trackedShots
            realmHole.sequence to trackedShots.map { shot ->
                val club = clubs.first { it.id == shot.clubId }
                shot.toDomain(club)
            }
        }
    }

    /**
     * Relocation shots are included because withoutRelocations is left at false; a hole number
     * missing from the map yields an empty list.
     */
    suspend fun findForHole(roundId: Long, holeNumber: Int): List<TrackedShot> =
        findAll(roundId)[holeNumber].orEmpty()

    suspend fun getShotCount(roundId: Long, holeNumber: Int): Int {
        val realmHole = roundDataSource.find(roundId).getHole(holeNumber)
        return realmHole.trackedShotsCount()
    }

    /**
     * Returns null when no hole of the round contains the shot.
     */
    suspend fun getShotHoleSequence(roundId: Long, shotId: String): Int? {
        val round = roundDataSource.find(roundId)
        val realmHole = round.holes.firstOrNull { hole ->
            hole.trackedShots.any { it.id == shotId }
        }
        return realmHole?.sequence
    }

    /**
     * Gives the one-based position in the hole's list, relocations included; an unknown id gives 0
     * because indexOfFirst returns -1.
     */
    suspend fun getShotSequence(roundId: Long, holeNumber: Int, shotId: String): Int {
        val realmHole = roundDataSource.find(roundId).getHole(holeNumber)
        return realmHole.trackedShots.indexOfFirst { it.id == shotId } + 1
    }

    /**
     * Unlike findAll, clubs are indexed by id once and relocation shots are left out; the !!
     * throws when a shot's club id has no club.
     */
    suspend fun getShotsByHole(roundId: Long): Map<Int, List<TrackedShot>> {
        val clubs = clubsRepository.getGolfClubs().associateBy { it.id }
        val realmHoles = holeDataSource.findAll(roundId)
        return realmHoles.associate { realmHole ->
            realmHole.sequence to
                    realmHole.trackedShotsWithoutRelocations.map { shot ->
                        val club = clubs[shot.clubId]!!
                        shot.toDomain(club)
                    }
        }
    }

    /**
     * Emits again whenever either the clubs or the hole emit. A null hole gives an empty list, and
     * relocation shots are included.
     */
    fun observeForHole(roundId: Long, holeNumber: Int): Flow<List<TrackedShot>> = combine(
        clubsRepository.observeClubs().map { clubs -> clubs.associateBy { it.id } },
        holeDataSource.observeHole(roundId, holeNumber)
    ) { clubs, realmHole ->
        realmHole?.trackedShots.orEmpty().map { shot -> shot.toDomain(clubs[shot.clubId]!!) }
    }

    /**
     * Sums the counts of all holes of the round, and emits only when that total changes.
     */
    fun observeShotCount(roundId: Long): Flow<Int> = holeDataSource.observeHoles(roundId)
        .map { realmHoles -> realmHoles.sumOf { it.trackedShotsCount() } }
        .distinctUntilChanged()

    /**
     * The inner distinctUntilChanged drops hole emissions whose shot map equals the previous one
     * before clubs are joined. The outer one drops equal domain maps, such as those produced by a
     * club emission that changes nothing.
     */
    fun observeShotsByHole(roundId: Long): Flow<Map<Int, List<TrackedShot>>> = combine(
        clubsRepository.observeClubs().map { clubs -> clubs.associateBy { it.id } },
        holeDataSource.observeHoles(roundId)
            .map { realmHoles ->
                realmHoles.associate { it.sequence to it.trackedShotsWithoutRelocations.toList() }
            }
            .distinctUntilChanged()
    ) { clubs, shotsByHole ->
        shotsByHole.mapValues { (_, shots) ->
            shots.map { shot -> shot.toDomain(clubs[shot.clubId]!!) }
        }
    }.distinctUntilChanged()

    suspend fun update(
        roundId: Long,
        shotId: String,
        clubId: Int? = null,
        lie: Lie? = null,
        numberOfPutts: Int? = null
    ) {
        // Returns without touching storage when no field is to change.
        if (clubId == null && lie == null && numberOfPutts == null) return

        val shotIdsToDelete = mutableListOf<String>()
        // Unlike the other writes, this edits the hole returned by findByTrackedShot and saves it
        // with upsert. A missing hole or shot returns silently.
        val realmHole = holeDataSource.findByTrackedShot(roundId, shotId) ?: return
        val realmShot = realmHole.trackedShots.firstOrNull { it.id == shotId } ?: return
        if (clubId != null) realmShot.clubId = clubId
        if (numberOfPutts != null) realmShot.numberOfPutts = numberOfPutts
        if (lie != null) shotIdsToDelete.addAll(handleLieChange(realmShot, lie, realmHole))
        realmHole.setSimpleInputAsUpdated()
        holeDataSource.upsert(realmHole)

        // Deletion is only requested when the lie change removed shots.
        if (shotIdsToDelete.isEmpty()) return
        shotTrackerDataSource.delete(shotIdsToDelete)
    }

    suspend fun updateLocation(
        roundId: Long,
        holeNumber: Int,
        shotId: String,
        coordinate: Coordinate,
        lie: Lie?
    ) {
        val shotIdsToDelete = mutableListOf<String>()
        // The next shot is read after handleLieChange, so it reflects any shots removed or
        // inserted. For example, turning the shot into a penalty inserts a relocation at shotIndex
        // + 1, and that relocation then starts at the new coordinate.
        holeDataSource.update(roundId, holeNumber) { realmHole ->
            val shotIndex = realmHole.trackedShots.indexOfFirst { it.id == shotId }
            val realmShot = realmHole.trackedShots[shotIndex]
            realmShot.endLocation = coordinate
            if (lie != null) shotIdsToDelete.addAll(handleLieChange(realmShot, lie, realmHole))
            val nextShot = realmHole.trackedShots.getOrNull(shotIndex + 1)
            nextShot?.startLocation = coordinate
            realmHole.setSimpleInputAsUpdated()
        }
        if (shotIdsToDelete.isEmpty()) return
        shotTrackerDataSource.delete(shotIdsToDelete)
    }

    /**
     * Only the first shot's start changes; a hole with no shots is still marked as updated.
     */
    suspend fun updateStartLocation(roundId: Long, holeNumber: Int, coordinate: Coordinate) {
        holeDataSource.update(roundId, holeNumber) { realmHole ->
            realmHole.trackedShots.firstOrNull()?.apply { startLocation = coordinate }
            realmHole.setSimpleInputAsUpdated()
        }
    }

    // Applies the new lie and removes the shots it invalidates; returns the ids of the removed shots
    private fun handleLieChange(
        realmShot: TrackedShotRealm,
        lie: Lie,
        realmHole: HoleRealm
    ): List<String> {
        // Lie.valueOf throws IllegalArgumentException if the stored raw value names no Lie. A null
        // stored lie counts as neither Green nor Penalty.
        val previousLie = realmShot.lieRaw?.let { Lie.valueOf(it) }
        realmShot.lieRaw = lie.name

        val shotIdsToDelete = mutableListOf<String>()
        val trackedShots = realmHole.trackedShots
        // Leaving the green removes every shot in the hole that has a putts count, not only the
        // shots after this one. The branches are exclusive, so changing Green to Penalty adds no
        // relocation.
        if (previousLie == Lie.Green && lie != Lie.Green) {
            val shotsToRemove = trackedShots.filter { it.numberOfPutts != null }.toSet()
            shotIdsToDelete.addAll(shotsToRemove.map { it.id })
            trackedShots.removeAll(shotsToRemove)
        } else if (previousLie != Lie.Green && lie == Lie.Green) {
            val index = trackedShots.indexOf(realmShot)
            val shotsToRemove = trackedShots.filter { trackedShots.indexOf(it) > index }.toSet()
            shotIdsToDelete.addAll(shotsToRemove.map { it.id })
            trackedShots.removeAll(shotsToRemove)
        } else if (previousLie != Lie.Penalty && lie == Lie.Penalty) {
            ensureRelocationShots(realmHole)
        } else if (previousLie == Lie.Penalty && lie != Lie.Penalty) {
            shotIdsToDelete.addAll(cleanupRelocationShots(realmHole))
        }

        return shotIdsToDelete
    }

    // Inserts a relocation shot after every penalty shot that is not already followed by one
    private fun ensureRelocationShots(realmHole: HoleRealm) {
        // After a penalty the index steps by two, so the following relocation, whether already
        // present or just inserted, is not examined again. The !! calls expect penalty shots to
        // have both locations.
        var index = 0
        while (index < realmHole.trackedShots.size) {
            val penaltyShot = realmHole.trackedShots[index]
            if (penaltyShot.lieRaw == Lie.Penalty.name) {
                val nextShot = realmHole.trackedShots.getOrNull(index + 1)
                if (nextShot == null || !nextShot.isRelocation) {
                    val relocationShot = NewTrackedShot(
                        startLocation = penaltyShot.startLocation!!,
                        endLocation = penaltyShot.endLocation!!,
                        clubId = penaltyShot.clubId,
                        isRelocation = true
                    )
                    realmHole.trackedShots.add(index + 1, relocationShot.toTrackedShotEntity())
                }
                index += 2
            } else {
                index++
            }
        }
    }

    // Removes relocation shots that no longer follow a penalty shot; returns the ids of the removed shots
    private fun cleanupRelocationShots(realmHole: HoleRealm): List<String> {
        val shotIdsToDelete = mutableListOf<String>()
        var index = 0
        while (index < realmHole.trackedShots.size) {
            val shot = realmHole.trackedShots[index]
            val previousShot = realmHole.trackedShots.getOrNull(index - 1)
            // A shot is kept unless it is a relocation whose predecessor is not a penalty; a
            // relocation at index 0 has no predecessor and is removed.
            if (!(shot.isRelocation && previousShot?.lieRaw != Lie.Penalty.name)) {
                index++
                continue
            }
            shotIdsToDelete.add(shot.id)
            // The index is not advanced after removal, so the shot that slides into this slot is
            // checked next. That shot's start is re-linked to the previous shot's end.
            realmHole.trackedShots.removeAt(index)
            if (previousShot != null) {
                realmHole.trackedShots.getOrNull(index)?.apply {
                    startLocation = previousShot.endLocation
                }
            }
        }
        return shotIdsToDelete
    }
}
