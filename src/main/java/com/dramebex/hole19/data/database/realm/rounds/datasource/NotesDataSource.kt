/*
 * Stores and looks up NoteRealm rows through RealmWrapper, running each change inside realmWrite.
 * Deletion and findBy share the private queryBy lookup, so a note is matched the same way whether
 * it is read or removed. findByCourseId filters on coursePublicId instead.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm
import com.dramebex.hole19.domain.courses.models.HoleId
import io.realm.Case
import io.realm.Realm
import javax.inject.Inject

class NotesDataSource @Inject constructor(
    private val realmWrapper: RealmWrapper
) {

    suspend fun upsert(noteRealm: NoteRealm) {
        // copyToRealmOrUpdate replaces a stored note that has the same primary key instead of
        // adding a second one.
        realmWrapper.realmWrite { it.copyToRealmOrUpdate(noteRealm) }
    }

    suspend fun delete(holeId: HoleId, roundId: String) {
        realmWrapper.realmWrite {
            // findFirst gives null when nothing matches, so deleting a missing note does nothing,
            // and only one matching note is removed.
            it.queryBy(holeId, roundId).findFirst()?.deleteFromRealm()
        }
    }

    suspend fun findBy(holeId: HoleId, roundId: String): NoteRealm =
        realmWrapper.realmRead {
            it.queryBy(holeId, roundId)
        } ?: objectNotFoundError(holeId.toString(), NoteRealm::class.java)

    suspend fun findByCourseId(coursePublicId: String): List<NoteRealm> =
        realmWrapper.realmListRead {
            it.where(NoteRealm::class.java)
                .equalTo("coursePublicId", coursePublicId, Case.SENSITIVE)
        }

    // Matches by hole id when known, otherwise by the round id combined with the hole sequence.
    private fun Realm.queryBy(holeId: HoleId, roundId: String) =
        where(NoteRealm::class.java).apply {
            // apply hands back the query itself, and each equalTo below adds its condition to that
            // same query.
            val holeIdValue = holeId.id
            if (holeIdValue != null) {
                equalTo("holeId", holeIdValue, Case.SENSITIVE)
            } else {
                equalTo("compoundId", NoteRealm.buildId(roundId, holeId.sequence.toString()))
            }
        }
}
