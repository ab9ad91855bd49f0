/*
 * Mirrors a domain Note as a UI model whose text and timestamp can be edited in place, converting
 * field by field in both directions.
 */
package com.dramebex.hole19.ui.rounds.play.notes

import com.dramebex.hole19.domain.rounds.models.notes.Note
import java.util.Date

/**
 * A new instance starts with empty text and a null updatedAt unless both are given.
 */
data class NoteUi(
    val coursePublicId: String,
    val holeSequence: Int,
    val holeId: String?,
    var text: String = "",
    var updatedAt: Date? = null,
)

/**
 * Copies all five fields unchanged, including null holeId and updatedAt.
 */
fun NoteUi.toNote(): Note {
    return Note(
        coursePublicId = coursePublicId,
        holeSequence = holeSequence,
        holeId = holeId,
        text = text,
        updatedAt = updatedAt
    )
}

fun Note.toNoteUi(): NoteUi {
    return NoteUi(
        coursePublicId = coursePublicId,
        holeSequence = holeSequence,
        holeId = holeId,
        text = text,
        updatedAt = updatedAt
    )
}
