/*
 * Converts hole notes both ways between this screen model and the domain Note, copying all five
 * fields unchanged.
 */
@file:JvmName("NoteUiModelKt")

package com.dramebex.hole19.ui.rounds.play.notes

import com.dramebex.hole19.domain.rounds.models.notes.Note

/**
 * Note's constructor is called positionally, with text placed before holeSequence.
 */
fun NoteUiModel.toNote(): Note = Note(
    coursePublicId,
    text,
    holeSequence,
    holeId,
    updatedAt
)

fun Note.toNoteUiModel(): NoteUiModel = NoteUiModel(
    coursePublicId = coursePublicId,
    holeSequence = holeSequence,
    holeId = holeId,
    text = text,
    updatedAt = updatedAt
)
