/*
 * Holds a note for one hole of a course; only the text and update time can change after creation.
 */
package com.dramebex.hole19.ui.rounds.play.notes

import java.util.Date

data class NoteUiModel(
    val coursePublicId: String,
    val holeSequence: Int,
    val holeId: String?,
    var text: String = "",
    var updatedAt: Date? = null
)
