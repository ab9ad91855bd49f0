/*
 * Holds a note on one hole of a course and compares notes by update time.
 */
package com.dramebex.hole19.domain.rounds.models.notes

import java.util.Date

data class Note(
    val coursePublicId: String,
    val text: String,
    val holeSequence: Int,
    val holeId: String? = null,
    val updatedAt: Date? = null,
) {
    fun isOlderNoteThan(note: Note): Boolean {
        // A missing own time counts as older, and a missing time on the other note gives false.
        return updatedAt?.before(note.updatedAt ?: return false) ?: true
    }
}
