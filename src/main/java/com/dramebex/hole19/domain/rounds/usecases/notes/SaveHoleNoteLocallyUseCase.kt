/*
 * Merges an incoming note into the stored note for the same hole and writes the result back. The
 * write is refused when the stored note is not older than the incoming one.
 */
package com.dramebex.hole19.domain.rounds.usecases.notes

import com.dramebex.hole19.data.repository.NotesRepository
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.rounds.models.notes.Note
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SaveHoleNoteLocallyUseCase @Inject constructor(
  val notesRepository: NotesRepository
) {
  suspend operator fun invoke(note: Note): Note {
    val noteToSave = note
    val loadedNote = try {
      // The lookup key combines holeId and holeSequence from the incoming note, together with its
      // course public id.
      notesRepository.findByHoleId(HoleId(noteToSave.holeId, noteToSave.holeSequence), noteToSave.coursePublicId)
    } catch (c: CancellationException) {
      // Coroutine cancellation is rethrown so that it is not mistaken for a missing note and
      // turned into a fresh one.
      throw c
    } catch (t: Throwable) {
      // No stored note could be loaded: start from a fresh note without an update time
      Note(noteToSave.coursePublicId, noteToSave.text, noteToSave.holeSequence, noteToSave.holeId)
    }
    // If the check fails, IllegalStateException is thrown and nothing is written.
    check(loadedNote.isOlderNoteThan(noteToSave)) {
      "Note to save is older than note previously saved"
    }
    // Keeps every other field of the loaded note and takes only the text and update time from the
    // incoming one.
    val updatedNote = loadedNote.copy(text = noteToSave.text, updatedAt = noteToSave.updatedAt)
    notesRepository.upsert(updatedNote)

    return updatedNote
  }
}
