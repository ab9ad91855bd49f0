/*
 * Builds an update request form for a course with one checkbox row per MappingUpdateTarget, and
 * passes the selections, comment text and an optional scorecard photo to
 * UpdateMappingRequestViewModel. Each checkbox change runs a fixed chain: the view model is told,
 * the comments hint is rebuilt from the checked rows' tags, the comments field and scorecard cell
 * are shown or hidden, and the submit state is refreshed. A photo picked through the bottom sheet
 * result is turned into a bitmap and stored on the view model. The UI state is collected only
 * while STARTED, and the side effects are collected while CREATED.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PhotoFromScreen
import com.dramebex.hole19.common.ui.image.PhotoPickerBottomSheetDialog
import com.dramebex.hole19.common.ui.image.UriToBitmapConverter
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.ActivityMappingRequestUpdateBinding
import com.dramebex.hole19.databinding.GenericTextCheckboxBinding
import com.dramebex.hole19.uilegacy.courses.mappingrequest.update.UpdateMappingRequestOptionViewModel
import com.dramebex.hole19.uilegacy.courses.mappingrequest.update.UpdateMappingRequestSideEffect
import com.dramebex.hole19.uilegacy.courses.mappingrequest.update.UpdateMappingRequestViewModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.setFragmentResultListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateMappingRequestActivity :
    Hilt_UpdateMappingRequestActivity<ActivityMappingRequestUpdateBinding>() {

    private val viewModel: UpdateMappingRequestViewModel by viewModels()
    /**
     * Holds the checkboxes in MappingUpdateTarget.entries order, each tagged with its target, and
     * is the only source used to work out which options are selected.
     */
    private val mCheckboxes = mutableListOf<CheckBox>()
    /**
     * Records whether the scorecard cell is currently shown, so layout changes happen only when it
     * switches between shown and hidden.
     */
    private var isUploadPhotoButtonCreated = false
    /**
     * Keeps the latest computed hint so the text listener can put it back when the comment is
     * cleared.
     */
    private var commentsHint = ""
    /**
     * Set once, because updateCommentsHint runs on every checkbox change and would otherwise stack
     * up duplicate text listeners.
     */
    private var isCommentsListenerAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout)

        // The comment is trimmed before submitting, so a comment of only spaces is sent as an
        // empty string.
        binding.submitButton.setOnClickListener {
            viewModel.submitRequest(
                binding.comments.text.trim().toString()
            )
        }

        prepareCheckboxes()
        viewModel.setupUpdateList()

        binding.scorecardCell.setOnClickListener {
            PhotoPickerBottomSheetDialog.newInstance(PhotoFromScreen.UPDATE_MAPPING)
                .show(supportFragmentManager)
        }

        // If getPhotoResult returns null, the result is ignored and the current image stays.
        setFragmentResultListener("PhotoPickerBottomSheetDialogResult") {
            PhotoPickerBottomSheetDialog.getPhotoResult(this)?.let { photoResult ->
                lifecycleScope.launch {
                    val bitmap = UriToBitmapConverter.convert(
                        this@UpdateMappingRequestActivity,
                        photoResult.uri,
                        true
                    )

                    // A failed conversion shows a toast and keeps any previous scorecard image.
                    if (bitmap == null) {
                        showToast(getString(R.string.general_pictureLoadingError))
                    } else {
                        // Stores the image on the view model and shows it in the preview, and the
                        // label switches to the change-photo text.
                        viewModel.scorecardImage = bitmap
                        binding.scorecardPicture.setImageBitmap(bitmap)
                        binding.scorecardPictureName.text = getString(R.string.settings_changePhoto)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Collection stops when the activity stops and resumes when it starts again, and
            // collectLatest drops work on an older state once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    binding.courseName.setCellText(state.courseName)
                    binding.submitButton.isEnabled = state.submitEnabled
                }
            }
        }
        lifecycleScope.launch {
            // Side effects keep being collected while the activity is stopped, until it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest {
                    when (it) {
                        is UpdateMappingRequestSideEffect.RequestSubmitted -> {
                            if (it.success) {
                                onSuccessRequest()
                            } else {
                                onFailedRequest()
                            }
                        }

                        UpdateMappingRequestSideEffect.IncompleteInformation -> {
                            requestMoreInformation()
                        }
                    }
                }
            }
        }
    }

    private fun prepareCheckboxes() {
        val inflater = LayoutInflater.from(this)
        MappingUpdateTarget.entries.forEachIndexed { i, option ->
            val viewModel = UpdateMappingRequestOptionViewModel(this, option)
            // Inflated with attachToRoot false and then added by hand, so the returned view is the
            // row itself and not the container.
            val item = inflater.inflate(
                R.layout.generic_text_checkbox,
                binding.containerUpdateOption,
                false
            ) as ViewGroup
            binding.containerUpdateOption.addView(item)
            GenericTextCheckboxBinding.bind(item).apply {
                label.text = viewModel.toString()
                // The tag stores the target so later code can recover the selected options from
                // the checkboxes alone.
                checkbox.tag = option

                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    this@UpdateMappingRequestActivity.viewModel.onCheckboxClicked(
                        option,
                        isChecked
                    )
                    // The submit status is refreshed last, using the current comment text, after
                    // the view model has recorded the new check state.
                    updateCommentsHint()
                    updateCommentsVisibility()
                    updateScorecardVisibility()
                    this@UpdateMappingRequestActivity.viewModel.updateSubmitStatus(binding.comments.text)
                }

                item.setOnClickListener(CheckboxRowListener(checkbox))
                mCheckboxes.add(checkbox)

                // Every row except the last shows a divider: with N entries, rows 0 to N-2 get
                // one.
                if (i < MappingUpdateTarget.entries.size - 1) {
                    divider.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updateCommentsHint() {
        val selectedOptions: MutableList<CheckBox> = mutableListOf()
        mCheckboxes.forEach {
            if (it.isChecked) {
                selectedOptions.add(it)
            }
        }

        val options = mutableListOf<MappingUpdateTarget>()
        selectedOptions.forEach { option ->
            options.add(option.tag as MappingUpdateTarget)
        }

        // If nothing is checked, the joined list is empty and the hint becomes an empty string.
        val hint = getCommentsHint(options)
        commentsHint = hint
        binding.comments.setHint(hint)
        // The listener reads the commentsHint field rather than a captured value, so it always
        // restores the most recent hint.
        if (!isCommentsListenerAdded) {
            isCommentsListenerAdded = true
            binding.comments.addOnTextChangeListener {
                viewModel.updateSubmitStatus(it)

                // The hint is hidden while there is text and put back when the field becomes
                // empty.
                if (it.isNotEmpty()) {
                    binding.comments.setHint("")
                } else {
                    binding.comments.setHint(commentsHint)
                }
            }
        }
    }

    // With both ratings and other selected, those two are replaced by the generic "other" hint.
    private fun getCommentsHint(options: MutableList<MappingUpdateTarget>): String {
        // This removes entries from the list passed in. For example, with SCORECARD, RATINGS and
        // OTHER checked, the hint is the scorecard description, a newline, then the other hint.
        // With only RATINGS and OTHER checked, it is just the other hint.
        return if (options.contains(MappingUpdateTarget.RATINGS) &&
            options.contains(MappingUpdateTarget.OTHER)
        ) {
            options.remove(MappingUpdateTarget.RATINGS)
            options.remove(MappingUpdateTarget.OTHER)

            if (options.isNotEmpty()) {
                options.joinToString(separator = "\n") { option ->
                    getString(option.description)
                } + "\n" + getString(R.string.courses_requestMapping_otherHint)
            } else {
                getString(R.string.courses_requestMapping_otherHint)
            }
        } else {
            options.joinToString(separator = "\n") { option ->
                getString(option.description)
            }
        }
    }

    private fun updateCommentsVisibility() {
        // Writes the trimmed text back into the field on each checkbox change, so " note " becomes
        // "note".
        binding.comments.setText(binding.comments.text.trim().toString())
        // The comments field is visible when at least one box is checked and gone when none are.
        binding.comments.visibility = mCheckboxes.any { it.isChecked }
            .let { if (it) View.VISIBLE else View.GONE }
    }

    private fun updateScorecardVisibility() {
        val selectedOptions: MutableList<CheckBox> = mutableListOf()
        mCheckboxes.forEach {
            if (it.isChecked) {
                selectedOptions.add(it)
            }
        }

        val options = mutableListOf<MappingUpdateTarget>()
        selectedOptions.forEach {
            options.add(it.tag as MappingUpdateTarget)
        }

        val photoVisibility = options.contains(MappingUpdateTarget.SCORECARD)

        // When the scorecard cell appears, the comments field is drawn as the top cell above it.
        // When the cell goes away, the field returns to a single cell.
        if (photoVisibility && !isUploadPhotoButtonCreated) {
            binding.comments.asTopCell()
            binding.scorecardCell.visibility = View.VISIBLE

            isUploadPhotoButtonCreated = true
        } else if (!photoVisibility && isUploadPhotoButtonCreated) {
            binding.comments.asSingleCell()
            binding.scorecardCell.visibility = View.GONE

            isUploadPhotoButtonCreated = false
            // Unchecking the scorecard option drops any picked image from the view model.
            viewModel.scorecardImage = null
        }
    }

    private fun onFailedRequest() {
        SnackbarUtils.shortShow(
            binding.container,
            R.string.general_genericError,
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onSuccessRequest() {
        SnackbarUtils.shortShow(
            binding.container,
            R.string.courses_requestMapping_success
        )
        // Finishes right after showing the success snackbar.
        finish()
    }

    private fun requestMoreInformation() {
        SnackbarUtils.shortShow(
            binding.container,
            R.string.courses_requestMapping_moreInfo,
        )
    }

    // Toggles the row's checkbox when anywhere on the row is tapped.
    private class CheckboxRowListener(private val mCheckbox: CheckBox) : View.OnClickListener {

        override fun onClick(v: View) {
            mCheckbox.isChecked = !mCheckbox.isChecked
        }
    }

    /**
     * Supplies the binding that the base class exposes as binding.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): ActivityMappingRequestUpdateBinding {
        return ActivityMappingRequestUpdateBinding.inflate(inflater)
    }

    companion object {
        /**
         * The same key is used to write the extra in buildStartIntent and to read it in
         * getCourseId.
         */
        const val COURSE_PUBLIC_ID = "extra_updateMappingRequest_coursePublicId"

        fun buildStartIntent(context: Context, coursePublicId: String): Intent {
            return Intent(context, UpdateMappingRequestActivity::class.java).apply {
                putExtra(COURSE_PUBLIC_ID, coursePublicId)
            }
        }

        fun getCourseId(savedStateHandle: SavedStateHandle): String {
            // Throws if the id is missing, so the screen must be started with an intent from
            // buildStartIntent.
            return savedStateHandle[COURSE_PUBLIC_ID]!!
        }
    }
}
