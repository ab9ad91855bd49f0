/*
 * Reads the stored note for one hole of a course, but only for an account that has the
 * course-notes premium feature.
 */
package com.dramebex.hole19.domain.rounds.usecases.notes

import com.dramebex.hole19.data.database.exceptions.NonPremiumUserException
import com.dramebex.hole19.data.repository.NotesRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.rounds.models.notes.Note
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import javax.inject.Inject

class GetHoleNoteLocallyUseCase @Inject constructor(
  val notesRepository: NotesRepository,
  val userAccountRepository: UserAccountRepository
) {
  suspend operator fun invoke(holeId: HoleId, coursePublicId: String): Note? {
    val account = userAccountRepository.getUserAccount()
    // The access check runs first, so an account without the feature gets NonPremiumUserException
    // and the notes repository is never queried.
    if (!account.hasAccessTo(PremiumFeature.COURSE_NOTES)) throw NonPremiumUserException()
    return notesRepository.findByHoleId(holeId, coursePublicId)
  }
}
