/*
 * Stores a note locally and then sends it to the server.
 */
package com.dramebex.hole19.domain.rounds.usecases.notes

import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.network.models.response.rounds.toApiModel
import com.dramebex.hole19.domain.rounds.models.notes.Note
import javax.inject.Inject

class SaveHoleNoteUseCase @Inject constructor(
  val saveHoleNoteLocallyUseCase: SaveHoleNoteLocallyUseCase,
  val userAPIV2: UserAPIV2
) {
  suspend operator fun invoke(note: Note) {
    // If the local save throws, for example on an older note, the server call is skipped.
    saveHoleNoteLocallyUseCase(note)
    // The request is built from the incoming note, not from the merged note that the local save
    // returns.
    val response = note.toApiModel()
    userAPIV2.updateCourseNote(response)
  }
}
