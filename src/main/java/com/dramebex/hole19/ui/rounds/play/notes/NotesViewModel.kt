/*
 * Loads the stored note for one hole of a course, lets the screen compare edited text against it,
 * and saves changes before asking the screen to close. The course and hole ids and the source
 * screen are read from saved state once, at construction. The noteData block loads the note,
 * counts an opened note for analytics and snapshots it into noteChangeHelper, which onClose and
 * onSave then read. Because noteChangeHelper is set only inside that block, calling either method
 * before the block has run fails. onSave reports progress through isLoading and reports its
 * outcome as a side effect.
 */
package com.dramebex.hole19.ui.rounds.play.notes

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.domain.rounds.usecases.notes.GetHoleNoteLocallyUseCase
import com.dramebex.hole19.domain.rounds.usecases.notes.SaveHoleNoteUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NotesViewModel @Inject constructor(
    private val getHoleNoteLocallyUseCase: GetHoleNoteLocallyUseCase,
    private val saveHoleNoteUseCase: SaveHoleNoteUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<NotesSideEffect>() {

    private val coursePublicId = NotesActivity.getCoursePublicId(savedStateHandle)
    private val holeId = NotesActivity.getHoleId(savedStateHandle)
    private val sourceScreen = NotesActivity.getFromScreen(savedStateHandle)

    val noteData = nullableStateFlow {
        // Falls back to an empty note when the stored one can't be loaded or there is none
        val note = try {
            // checkNotNull turns a missing note into an exception, so the catch below yields the
            // empty note.
            checkNotNull(getHoleNoteLocallyUseCase(holeId, coursePublicId)).toNoteUi()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the load is not mistaken for a missing note.
            throw e
        } catch (e: Throwable) {
            NoteUi(
                coursePublicId = coursePublicId,
                holeSequence = holeId.sequence,
                holeId = holeId.id,
                text = "",
            )
        }
        roundAnalyticsTracker.incrementNumberOfNotesOpened()
        // The copy is the baseline for later text comparisons.
        noteChangeHelper = Helper(note.copy())
        emit(note)
    }

    @VisibleForTesting
    lateinit var noteChangeHelper: Helper

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    fun onClose(note: NoteUi) {
        emitSideEffect(
            if (noteChangeHelper.hasTextChanged(note)) NotesSideEffect.ShowDiscardConfirmation.INSTANCE
            else NotesSideEffect.Close.INSTANCE
        )
    }

    fun onSave(note: NoteUi) {
        if (noteChangeHelper.hasTextChanged(note)) {
            val onError: suspend (Throwable) -> Unit = {
                _isLoading.update { false }
                emitSideEffect(NotesSideEffect.ShowError.INSTANCE)
            }
            // The handler itself is not suspending, so it logs the failure and starts a new
            // coroutine to run onError, which clears loading and shows an error while the screen
            // stays open.
            viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                Log.e(e)
                viewModelScope.launch { onError(e) }
            }) {
                _isLoading.update { true }
                saveHoleNoteUseCase(note.toNote())
                // A blank baseline means a new note was created. For example, stored "" and saved
                // "Aim left" counts as new, but editing existing text does not.
                if (noteChangeHelper.isStoredNoteEmpty()) {
                    roundAnalyticsTracker.incrementNumberOfNotesCreated()
                    analyticsTracker.track(AnalyticsEvent.PremiumNotesAdd(sourceScreen))
                }
                _isLoading.update { false }
                emitSideEffect(NotesSideEffect.Close.INSTANCE)
            }
        } else {
            emitSideEffect(NotesSideEffect.Close.INSTANCE)
        }
    }

    class Helper(private val note: NoteUi) {
        /**
         * Only the text is compared, so differences in other fields alone close without saving.
         */
        fun hasTextChanged(otherNote: NoteUi) = note.text != otherNote.text
        /**
         * Whitespace-only text also counts as empty.
         */
        fun isStoredNoteEmpty() = note.text.isBlank()
    }

}
