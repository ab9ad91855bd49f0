/*
 * Hosts the note editor for one hole. It reads the hole from the launch intent, then keeps the
 * view in step with the view model's note, loading flag and one-off side effects through three
 * collectors that run while the activity is at least CREATED. Back, close, done and discard
 * actions go to the view model or to close(), and the activity finishes only through close(). The
 * companion builds the launch intent, and its getters read the same extras back from a
 * SavedStateHandle.
 */
package com.dramebex.hole19.ui.rounds.play.notes

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.NotesFromScreen
import com.dramebex.hole19.databinding.ActivityNotesBinding
import com.dramebex.hole19.domain.courses.models.HoleId
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.hideSoftInput
import hole19.core.extensions.postDelayed
import hole19.core.extensions.setSystemBarsTheme
import hole19.core.utils.IdTextResource
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotesActivity : Hilt_NotesActivity<ActivityNotesBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityNotesBinding =
        ActivityNotesBinding.inflate(inflater, null, false)

    val viewModel: NotesViewModel by viewModels()

    /**
     * Lazy, so the dialog is built only the first time loading is reported; the loading collector
     * both shows and dismisses this one instance.
     */
    val indeterminateProgress by lazy {
        AlertDialog.Builder(this)
            .setMessage(R.string.general_loadingWait)
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarsTheme(false)

        // API 33 added the typed getParcelableExtra. Older releases use the untyped form plus a
        // safe cast, which gives null if the extra is missing or is not a HoleId.
        val holeId = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_HOLE_ID, HoleId::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_HOLE_ID) as? HoleId
        }
        // The activity must be started with an intent from buildStartIntent. A missing hole extra
        // throws here before any view is wired.
        val holeSequence = holeId!!.sequence
        binding.notesView.setHoleSequence(holeSequence)

        // Back does not finish here; the view model receives the current note, and the activity
        // only ends through close(). Before a note has loaded there is nothing to discard, so back
        // closes straight away.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.noteData.value == null) close()
            else viewModel.onClose(binding.notesView.getCurrentNote())
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // filterNotNull skips the state before a note has loaded. Each new note replaces
                // the shown one and wires the listeners again.
                viewModel.noteData.filterNotNull().collectLatest { note ->
                    binding.notesView.setNote(note)
                    // The close and done buttons read the shown note, so they are wired only once
                    // there is one.
                    binding.notesView.setOnClickListeners(
                        { viewModel.onClose(it) },
                        { viewModel.onSave(it) },
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Records whether the dialog was ever shown. If collection is cancelled while
                // loading is still true, the finally block can then dismiss a dialog that would
                // otherwise stay open.
                var shown = false
                try {
                    viewModel.isLoading.collectLatest { isLoading ->
                        if (isLoading) indeterminateProgress.show().also { shown = true }
                        else indeterminateProgress.dismiss()
                    }
                } finally {
                    if (shown) indeterminateProgress.dismiss()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each side effect maps to exactly one UI action; the view model decides when
                // closing needs a discard prompt.
                viewModel.sideEffects.collectLatest {
                    when (it) {
                        is NotesSideEffect.Close -> close()
                        is NotesSideEffect.ShowDiscardConfirmation -> showDiscardConfirmation()
                        is NotesSideEffect.ShowError -> showGenericErrorAlert()
                    }
                }
            }
        }
    }

    /**
     * The keyboard is hidden first and finish waits 750 ms. A second call before then schedules
     * another finish.
     */
    fun close() {
        hideSoftInput()
        postDelayed(750.milliseconds) {
            finish()
        }
    }

    fun showDiscardConfirmation() {
        H19AlertDialog.Builder().apply {
            message(R.string.courseNotes_discardBody)
            // Confirming discards by closing without passing the note back to the view model. The
            // negative button has no listener, so it only dismisses the dialog and leaves editing
            // open.
            positiveButton(R.string.courseNotes_discard) { close() }
            negativeButton(IdTextResource(R.string.general_keep), null)
        }.show(supportFragmentManager)
    }

    /**
     * Reports failure without closing, so the user can retry or close.
     */
    fun showGenericErrorAlert() {
        Snackbar.make(binding.rootView, R.string.courseNotes_loadError, Snackbar.LENGTH_LONG).show()
    }

    companion object {

        /**
         * The companion getters read these keys back from a SavedStateHandle, so they must match
         * what buildStartIntent writes.
         */
        const val EXTRA_COURSE_PUBLIC_ID =
            "extra_notes_coursePublicId"

        const val EXTRA_HOLE_ID =
            "extra_notes_holeId"

        const val EXTRA_SOURCE_SCREEN =
            "extra_notes_sourceScreen"

        fun buildStartIntent(
            context: Context,
            coursePublicId: String,
            holeId: HoleId,
            sourceScreen: NotesFromScreen,
        ): Intent = Intent(context, NotesActivity::class.java).putExtras(
            bundleOf(
                EXTRA_COURSE_PUBLIC_ID to coursePublicId,
                EXTRA_HOLE_ID to holeId,
                EXTRA_SOURCE_SCREEN to sourceScreen,
            )
        )

        /**
         * Each getter throws if its key is absent, as when the activity was not started through
         * buildStartIntent.
         */
        fun getCoursePublicId(savedStateHandle: SavedStateHandle): String =
            savedStateHandle[EXTRA_COURSE_PUBLIC_ID]!!

        fun getHoleId(savedStateHandle: SavedStateHandle): HoleId = savedStateHandle[EXTRA_HOLE_ID]!!

        fun getFromScreen(savedStateHandle: SavedStateHandle): NotesFromScreen =
            savedStateHandle[EXTRA_SOURCE_SCREEN]!!
    }
}
