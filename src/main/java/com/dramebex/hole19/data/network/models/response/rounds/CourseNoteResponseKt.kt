/*
 * Converts a domain Note to and from the wrapped API course note, mapping text to note.
 */
@file:JvmName("CourseNoteResponseKt")

package com.dramebex.hole19.data.network.models.response.rounds

import com.dramebex.hole19.domain.rounds.models.notes.Note

/**
 * Positional arguments must follow CourseNoteResponseItem's parameter order: holeId, note,
 * coursePublicId, holeSequence.
 */
fun Note.toApiModel() = CourseNoteResponse(
    CourseNoteResponseItem(holeId, text, coursePublicId, holeSequence)
)

fun CourseNoteResponse.toDomain() = Note(
    coursePublicId = this.courseNoteResponseItem.coursePublicId,
    holeSequence = this.courseNoteResponseItem.holeSequence,
    holeId = this.courseNoteResponseItem.holeId,
    text = this.courseNoteResponseItem.note
)
