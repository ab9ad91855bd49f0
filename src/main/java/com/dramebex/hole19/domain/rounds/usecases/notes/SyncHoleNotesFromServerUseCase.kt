/*
 * Fetches every note of a course through the notes repository and stores each one locally through
 * the merging save. It returns the fetched list.
 */
package com.dramebex.hole19.domain.rounds.usecases.notes

import com.dramebex.hole19.data.database.exceptions.NonPremiumUserException
import com.dramebex.hole19.data.repository.NotesRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.models.notes.Note
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SyncHoleNotesFromServerUseCase @Inject constructor(
  val notesRepository: NotesRepository,
  val saveHoleNoteLocallyUseCase: SaveHoleNoteLocallyUseCase,
  val userAccountRepository: UserAccountRepository,
  val courseVersionRepository: CourseVersionRepository
) {
  suspend operator fun invoke(courseServerId: String): List<Note> {
    // Non-premium accounts fail here, before any lookup or fetch.
    if (!userAccountRepository.hasAccessTo(PremiumFeature.COURSE_NOTES)) throw NonPremiumUserException()

    // The server id is mapped to the course version, whose public id keys the fetch.
    val courseVersion = courseVersionRepository.findByServerId(courseServerId)
    val notes = notesRepository.fetch(courseVersion.coursePublicId)

    notes.forEach {
      // A note that fails to save, such as one older than the stored copy, is skipped so the
      // remaining notes are still saved.
      try {
        saveHoleNoteLocallyUseCase(it)
      } catch (c: CancellationException) {
        // Cancellation still propagates and stops the loop.
        throw c
      } catch (t: Throwable) {
        // continue
      }
    }

    // Returns the fetched notes unchanged, including any that were not saved.
    return notes
  }
}
