/*
 * Maps guest players between the Realm data source and domain GuestPlayer objects, and removes
 * avatar image files from disk when a player is deleted or their avatar path changes. Reads
 * convert stored records with toGuestPlayer, while create and update write back through upsert.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.datasource.GuestPlayerDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm
import com.dramebex.hole19.domain.rounds.models.GuestPlayer
import com.dramebex.hole19.domain.rounds.models.toGuestPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.File
import javax.inject.Inject

class GuestPlayerRepository @Inject constructor(
	private val guestPlayerDataSource: GuestPlayerDataSource
) {

	suspend fun create(
		name: String,
		handicap: Float?,
		email: String?,
		avatarPath: String?
	): GuestPlayer = GuestPlayerRealm().let { guestPlayerRealm ->
		guestPlayerRealm.name = name
		guestPlayerRealm.email = email
		guestPlayerRealm.handicap = handicap
		guestPlayerRealm.avatarPath = avatarPath
		// The player is converted only after upsert, so the returned object is built from the
		// record as it stands after the write.
		guestPlayerDataSource.upsert(guestPlayerRealm)
		guestPlayerRealm.toGuestPlayer()
	}

	suspend fun delete(id: Long) {
		// The avatar path is read before the record is deleted, because it cannot be looked up
		// afterwards.
		guestPlayerDataSource.find(id).avatarPath?.let {
			File(it).delete()
		}
		guestPlayerDataSource.delete(id)
	}

	suspend fun find(id: Long): GuestPlayer = guestPlayerDataSource.find(id).toGuestPlayer()

	/**
	 * A null result from the data source becomes an empty list rather than an error.
	 */
	suspend fun findAll(): List<GuestPlayer> = guestPlayerDataSource.findAll().orEmpty().map { it.toGuestPlayer() }

	fun guestPlayers(): Flow<List<GuestPlayer>> = guestPlayerDataSource
		.observeAll()
		.map { results -> results.orEmpty().map { it.toGuestPlayer() } }

	suspend fun update(id: Long, function: suspend (GuestPlayer) -> GuestPlayer) {
		guestPlayerDataSource
			.find(id)
			.let { currentGuestPlayerRealm ->
				val updatedGuestPlayer = function(currentGuestPlayerRealm.toGuestPlayer())
				// Delete previous avatar if it has been replaced by another
				if (currentGuestPlayerRealm.avatarPath != updatedGuestPlayer.avatarPath) {
					currentGuestPlayerRealm.avatarPath?.let { File(it).delete() }
				}
				// The update is saved as a new Realm object built from the domain model, not by
				// changing the record that was found.
				val writeReady = updatedGuestPlayer.toGuestPlayerRealm()
				guestPlayerDataSource.upsert(writeReady)
			}
	}

}
