/*
 * Converts between stored notes and domain Note objects; toNoteRealm goes through the NoteRealm
 * constructor, so the compound key gets built.
 */
@file:JvmName("NoteRealmKt")

package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.domain.rounds.models.notes.Note

fun NoteRealm.toNote(): Note = Note(coursePublicId, text, holeSequence, holeId, updatedAt)

fun List<NoteRealm>.toNoteList(): List<Note> = map { noteRealm -> noteRealm.toNote() }

fun Note.toNoteRealm(): NoteRealm = NoteRealm(coursePublicId, holeSequence, holeId, text, updatedAt)
