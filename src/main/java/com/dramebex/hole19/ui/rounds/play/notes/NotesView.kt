/*
 * A full-screen note editor for one golf hole, showing a hole label and an editable text under a
 * collapsing app bar. As the app bar collapses, the offset listener moves the label container's
 * margins and the hole label's text size between their expanded and collapsed values. On attach, a
 * coroutine watches text edits and turns app bar collapsing on only while the text is taller than
 * the visible area. setNote must run before getCurrentNote or either button's click, because both
 * read the lateinit originalNote. startRevealAnimation hides the header contents, scales the app
 * bar in, then calls startEnterAnimation to slide the buttons, label and text into place.
 */
package com.dramebex.hole19.ui.rounds.play.notes

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updatePadding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.databinding.ViewNotesBinding
import hole19.core.extensions.ViewScope
import hole19.core.extensions.dimen
import hole19.ui.extensions.afterTextChanged
import hole19.ui.extensions.onSystemBarsInsets
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NotesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * All values are in milliseconds; the label and content entrance waits
     * TOOLBAR_ELEMENTS_ANIMATION_MS before starting.
     */
    companion object {
        const val HEADER_REVEAL_ANIMATION_MS = 250L
        const val HEADER_REVEAL_ANIMATION_START_OFFSET_MS = 400L
        const val TOOLBAR_ELEMENTS_ANIMATION_MS = 500L
        const val NOTES_ELEMENTS_ANIMATION_MS = 650L
    }

    private val binding: ViewNotesBinding =
        ViewNotesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Added to the base left margin in proportion to how far the app bar has collapsed, reaching
     * its full value only when fully collapsed.
     */
    private val extraMarginTotal = context.dimen(R.dimen.notes_view_label_margin_left_max)

    private val noteLabelContainerMarginLeft: Int =
        context.dimen(R.dimen.notes_view_label_margin_left)
    private val noteLabelContainerExpandedMarginBottom: Int =
        context.dimen(R.dimen.notes_view_label_expanded_margin_bottom)
    private val noteLabelContainerCollapsedMarginBottom: Int =
        context.dimen(R.dimen.notes_view_label_collapsed_margin_bottom)
    private val holeLabelContainerExpandedTextSize: Int =
        context.dimen(R.dimen.notes_hole_label_expanded_text_size)
    private val holeLabelContainerCollapsedTextSize: Int =
        context.dimen(R.dimen.notes_hole_label_collapsed_text_size)

    /**
     * Runs the text-change collection started in onAttachedToWindow and is cancelled in
     * onDetachedFromWindow.
     */
    private val viewScope = ViewScope()

    /**
     * Holds the note given to setNote; getCurrentNote writes the edited text back into this same
     * object.
     */
    private lateinit var originalNote: NoteUi

    private fun setupHoleLabel(holeSequence: Int) {
        binding.holeLabel.text = "${context.getString(R.string.golf_hole)} $holeSequence"
    }

    /**
     * True when the editor is taller than the scroll area minus the toolbar and twice the expanded
     * bottom margin, e.g. scroll 1000, toolbar 200, margin 40 gives a 720 threshold, so an 800 px
     * editor returns true.
     */
    private fun hasInvisibleText(text: EditText): Boolean {
        return text.height >
                (binding.scrollView.height
                        - binding.toolbar.height
                        - noteLabelContainerExpandedMarginBottom * 2)
    }

    init {
        // Interpolates the label margins and hole label text size as the app bar collapses
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = -verticalOffset.toFloat() / appBarLayout.totalScrollRange.toFloat()
            // scrollRange is 0 when expanded and 1 when fully collapsed, since verticalOffset runs
            // from 0 to -totalScrollRange; e.g. -150 of 300 gives 0.5.
            val extraMargin = extraMarginTotal * scrollRange
            // Moves linearly from the expanded margin at 0 to the collapsed one at 1; with 40 and
            // 10 at 0.5 this gives 10 + 15 = 25.
            val updatedBottomMargin =
                noteLabelContainerCollapsedMarginBottom + ((1 - scrollRange) * (noteLabelContainerExpandedMarginBottom - noteLabelContainerCollapsedMarginBottom)).toInt()
            // Same interpolation for text size, kept as a float and applied in pixels below.
            val updatedTextSize =
                holeLabelContainerCollapsedTextSize + (1 - scrollRange) * (holeLabelContainerExpandedTextSize - holeLabelContainerCollapsedTextSize)

            val currentLayoutParams =
                binding.noteLabelContainer.layoutParams as ViewGroup.MarginLayoutParams
            val updatedParams =
                CollapsingToolbarLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        extraMargin.toInt() + noteLabelContainerMarginLeft,
                        currentLayoutParams.topMargin,
                        currentLayoutParams.rightMargin,
                        updatedBottomMargin
                    )
                }

            binding.holeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, updatedTextSize)
            // New layout params are set only when the left margin differs, so the bottom margin is
            // applied only together with a left margin change.
            if (currentLayoutParams.leftMargin != updatedParams.leftMargin) {
                binding.noteLabelContainer.layoutParams = updatedParams
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Pads the app bar by the top system bar inset so its content sits below the status bar.
        onSystemBarsInsets { insets ->
            binding.appBarLayout.updatePadding(top = insets.top)
        }

        viewScope.launch {
            // Each text change rechecks the editor height; collectLatest drops any unfinished
            // handling of an earlier change.
            binding.noteContent.afterTextChanged().collectLatest {
                toggleToolbarScrolling(hasInvisibleText(binding.noteContent))
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope.cancel()
    }

    /**
     * Stores the note, labels the hole, and puts the cursor after the last character when the text
     * is not blank.
     */
    fun setNote(note: NoteUi) {
        originalNote = note
        setupHoleLabel(note.holeSequence)
        binding.noteContent.apply {
            setText(note.text)
            if (note.text.isNotBlank()) {
                setSelection(text.length)
            }
        }
    }

    fun setOnClickListeners(onClose: (NoteUi) -> Unit, onSave: (NoteUi) -> Unit) {
        // Both listeners pass getCurrentNote(), so each click also updates the stored note's text
        // and timestamp.
        binding.doneBtn.setOnClickListener { onSave(getCurrentNote()) }
        binding.closeBtn.setOnClickListener { onClose(getCurrentNote()) }
    }

    /**
     * Returns the same instance given to setNote with text and updatedAt overwritten, so every
     * call changes that object; without an earlier setNote this throws
     * UninitializedPropertyAccessException.
     */
    fun getCurrentNote(): NoteUi = originalNote.apply {
        text = binding.noteContent.text.toString()
        updatedAt = DateUtils.getCurrentDate()
    }

    /**
     * Relabels the hole and replays the full reveal sequence.
     */
    fun setHoleSequence(holeSequence: Int) {
        setupHoleLabel(holeSequence)
        startRevealAnimation()
    }

    /**
     * Buttons drop in from one own height above while fading in over 500 ms; after that 500 ms
     * offset, the label slides down a quarter height and the text slides up a full height, both
     * over 650 ms, ending near 1150 ms.
     */
    private fun startEnterAnimation() {
        val toolbarAnimation = AnimationSet(true).apply {
            addAnimation(TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f))
            addAnimation(AlphaAnimation(0f, 1f))
            interpolator = OvershootInterpolator()
            duration = TOOLBAR_ELEMENTS_ANIMATION_MS
        }

        val noteLabelContainerAnimation = AnimationSet(true).apply {
            addAnimation(TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.25f, Animation.RELATIVE_TO_SELF, 0f))
            addAnimation(AlphaAnimation(0f, 1f))
            interpolator = OvershootInterpolator()
            duration = NOTES_ELEMENTS_ANIMATION_MS
            startOffset = TOOLBAR_ELEMENTS_ANIMATION_MS
        }

        val noteContentAnimation = AnimationSet(true).apply {
            addAnimation(TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f))
            addAnimation(AlphaAnimation(0f, 1f))
            interpolator = OvershootInterpolator()
            duration = NOTES_ELEMENTS_ANIMATION_MS
            startOffset = TOOLBAR_ELEMENTS_ANIMATION_MS
        }

        binding.noteLabelContainer.startAnimation(noteLabelContainerAnimation)
        binding.noteContent.startAnimation(noteContentAnimation)
        binding.closeBtn.startAnimation(toolbarAnimation)
        // The same AnimationSet is started on both buttons, so they move in step.
        binding.doneBtn.startAnimation(toolbarAnimation)
    }

    /**
     * Sets the four elements to alpha 0, then after 400 ms scales the app bar from half size about
     * its centre while fading it in over 250 ms; when that ends, alpha is restored and the
     * entrance animation starts.
     */
    fun startRevealAnimation() {
        listOf(binding.closeBtn, binding.doneBtn, binding.noteLabelContainer, binding.noteContent)
            .forEach { it.alpha = 0f }

        val alphaAnimation = AlphaAnimation(0f, 1f)
        val scaleAnimation = ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        val animationSet = AnimationSet(true).apply {
            addAnimation(alphaAnimation)
            addAnimation(scaleAnimation)
            startOffset = HEADER_REVEAL_ANIMATION_START_OFFSET_MS
            duration = HEADER_REVEAL_ANIMATION_MS
        }

        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                listOf(binding.closeBtn, binding.doneBtn, binding.noteLabelContainer, binding.noteContent)
                    .forEach { it.alpha = 1f }

                startEnterAnimation()
            }
        })

        binding.appBarLayout.startAnimation(animationSet)
    }

    /**
     * When enabled, the toolbar is pinned and the app bar gets an AppBarLayout.Behavior so it can
     * collapse with scrolling; when disabled, collapse mode is off and the behavior is removed, so
     * the app bar does not scroll away.
     */
    private fun toggleToolbarScrolling(enabled: Boolean) {
        // The params are set back on the view so the changed collapse mode is applied.
        binding.toolbar.layoutParams =
            (binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).also {
                it.collapseMode = if (enabled) CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
                else CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_OFF
            }

        binding.appBarLayout.layoutParams =
            (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
                .also { it.behavior = if (enabled) AppBarLayout.Behavior() else null }
    }
}
