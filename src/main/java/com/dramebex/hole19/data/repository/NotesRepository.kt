/*
 * Stores course hole notes locally, converting domain notes to and from the local store's models,
 * and reads a course's notes from the remote API. A lookup by hole also corrects a stale hole
 * sequence. If the stored note's sequence differs from the hole's and the hole has an id, the note
 * is deleted, saved again with the new sequence, and sent to the API. Fetched notes are only
 * mapped and returned, not saved here.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.datasource.NotesDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.toNote
import com.dramebex.hole19.data.database.realm.rounds.models.toNoteList
import com.dramebex.hole19.data.database.realm.rounds.models.toNoteRealm
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.network.models.response.rounds.toApiModel
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.rounds.models.notes.Note
import java.util.concurrent.CancellationException
import javax.inject.Inject

class NotesRepository @Inject constructor(
    private val notesDataSource: NotesDataSource,
    private val userAPIV2: UserAPIV2,
) {

    suspend fun upsert(note: Note) {
        notesDataSource.upsert(note.toNoteRealm())
    }

    suspend fun findByHoleId(holeId: HoleId, courseId: String): Note {
        val noteRealm = notesDataSource.findBy(holeId, courseId)
        val note = noteRealm.toNote()
        // For example, a stored sequence of 3 read for a hole with sequence 5 and a non-null id is
        // re-sequenced to 5. A null hole id always returns the stored note unchanged.
        if (note.holeSequence == holeId.sequence || holeId.id == null) return note
        return updateHoleSequence(note, holeId)
    }

    suspend fun findByCourseId(courseId: String): List<Note> = notesDataSource.findByCourseId(courseId).toNoteList()

    suspend fun fetch(courseId: String): List<Note> {
        val response = userAPIV2.getCourseNotes(courseId, null)
        return response.courseNotes.map {
            // Each response note maps field by field to a domain note.
            Note(
                coursePublicId = it.coursePublicId,
                text = it.note,
                holeSequence = it.holeSequence,
                holeId = it.holeId,
                updatedAt = it.updatedAt)
        }
    }

    suspend fun delete(holeId: HoleId, coursePublicId: String) {
        notesDataSource.delete(holeId, coursePublicId)
    }

    private suspend fun updateHoleSequence(note: Note, holeId: HoleId): Note {
        // The local note is replaced before the remote call, so a cancelled call still leaves
        // the re-sequenced note stored for this hole.
        delete(holeId, note.coursePublicId)
        // The copy keeps text, ids and updatedAt, changing only the sequence.
        val newNote = note.copy(holeSequence = holeId.sequence)
        upsert(newNote)
        // The remote update is best effort; only cancellation is propagated
        try {
            userAPIV2.updateCourseNote(newNote.toApiModel())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
        // The updated note is returned whether or not the remote update succeeded.
        return newNote
    }
}
