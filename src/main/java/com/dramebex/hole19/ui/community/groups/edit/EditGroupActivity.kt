/*
 * Screen for editing a group's name, description and picture. Fields are prefilled from a
 * GroupUiModel passed in the intent, and the save action and retry button both send the current
 * text to EditGroupViewModel.updateGroup. Two view model flows drive the UI: update state switches
 * between loader, error container and finishWithResult, while image state shows the chosen bitmap
 * or a snackbar. Picked images are converted to bitmaps off the main thread and passed to
 * setGroupPicture. Pressing back asks for confirmation when the name is not blank.
 */
package com.dramebex.hole19.ui.community.groups.edit

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.common.ui.image.LowQualityUriToBitmapConverter
import com.dramebex.hole19.common.ui.image.RxImagePicker
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.ActivityEditGroupBinding
import com.dramebex.hole19.ui.community.groups.models.GroupUiModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.ignoreError
import hole19.core.extensions.observeOnUi
import hole19.core.extensions.subscribeOnIo
import hole19.ui.extensions.afterTextChanged
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditGroupActivity : Hilt_EditGroupActivity<ActivityEditGroupBinding>() {
    /**
     * Format string filled with the current length and a maximum: 20 for the name, 200 for the
     * description.
     */
    private val lengthText: String by lazy { getString(R.string.general_inputLength) }
    val viewModel by viewModels<EditGroupViewModel>()

    @Inject
    lateinit var imagePicker: RxImagePicker

    companion object {
        const val EXTRA_GROUP_UI = "extra_group_ui"

        /**
         * With a null groupUiModel the extra reads back as null in onCreate, so setViews is
         * skipped and the form starts empty.
         */
        fun buildIntent(context: Context, groupUiModel: GroupUiModel? = null): Intent = Intent(
            context, EditGroupActivity::class.java
        ).putExtras(
            bundleOf()
        ).putExtra(EXTRA_GROUP_UI, groupUiModel)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityEditGroupBinding =
        ActivityEditGroupBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbarLayout.apply {
            setToolbarLayout(this)
            setTextAction(R.string.general_save)
            // Save starts disabled. Only the name flow below turns it on, once the field holds
            // non-blank text.
            enableTextAction(false)
            addTextActionListener {
                viewModel.updateGroup(
                    binding.nameCellView.text,
                    binding.descriptionCellView.text
                )
            }
        }

        // The debounce delays counter and save-button updates until typing pauses for 500 ms. For
        // example, "Weekend" shows length 7 against 20. The counter only reports the length and
        // does not cut the text.
        binding.nameCellView.editText.afterTextChanged().debounce(500).onEach {
            binding.nameCharactersLength.text =
                lengthText.format(it.length, 20)
            // This reads the field's trimmed state, not the emitted value, so a name of only
            // spaces keeps save disabled.
            binding.toolbarLayout.enableTextAction(binding.nameCellView.text.isNotBlank())
        }.launchIn(lifecycleScope)

        binding.descriptionCellView.editText.afterTextChanged().debounce(500).onEach {
            binding.descriptionCharactersLength.text =
                lengthText.format(it.length, 200)
        }.launchIn(lifecycleScope)

        binding.groupPictureCell.setOnClickListener {
            pickGroupPictureImage()
        }

        binding.addmembersCell.setOnClickListener {
        }

        // Prefill runs before state collection starts, so the fields already hold the group's
        // values when the first state arrives.
        intent.getParcelableExtra<GroupUiModel>(EXTRA_GROUP_UI)?.let { setViews(it) }
        collectStates()
    }

    fun setViews(group: GroupUiModel) {
        binding.apply {
            nameCellView.text = group.name ?: ""
            descriptionCellView.text = group.description ?: ""
            groupPictureName.text = getString(R.string.settings_changePhoto)
            group.imageUrl?.let {
                this@EditGroupActivity.binding.groupPicture.loadUrl(it)
            }
        }
    }

    private fun collectStates() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and restarts if it drops
            // below and returns. collectLatest drops work for an older state when a newer one
            // arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.editGroupUiState.collectLatest {
                    editGroupUIState(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.groupImageUiState.collectLatest {
                    groupImageUiState(it)
                }
            }
        }
    }

    /**
     * Loading shows the loader and keeps the form visible. Error hides the form and shows the
     * error container with a retry button. Success calls finishWithResult.
     */
    fun editGroupUIState(state: UpdateGroupUiState) {
        binding.editGroupLoader.isVisible = state is UpdateGroupUiState.Loading

        val isError = state is UpdateGroupUiState.Error
        binding.containerError.root.isVisible = isError
        binding.containerEditGroup.isVisible = !isError
        // The retry listener is set again each time an error is shown. It reads the fields' text
        // at click time.
        if (isError) setupError()

        if (state is UpdateGroupUiState.Success) {
            finishWithResult()
        }
    }

    fun groupImageUiState(state: GroupImageUiState) {
        when (state) {
            is GroupImageUiState.Error -> {
                SnackbarUtils.longShow(binding.root, state.exception.displayMessage(this))
            }
            is GroupImageUiState.Success -> {
                // Wrapping with resources makes the bitmap scale to the screen's density.
                val result = BitmapDrawable(resources, state.bitmap)
                binding.groupPicture.setImageDrawable(result)
            }
        }
    }

    private fun setupError() {
        binding.containerError.apply {
            errorTitle.text = getString(R.string.groups_edit_title)
            errorDescription.text = getString(R.string.groups_edit_errorTitle)
            buttonTryAgain.text = getString(R.string.general_tryAgain)

            buttonTryAgain.setOnClickListener {
                viewModel.updateGroup(
                    binding.nameCellView.text,
                    binding.descriptionCellView.text
                )
            }
        }
    }

    private fun pickGroupPictureImage() {
        // The picker runs on the IO scheduler and the URI is converted inside flatMap. observeOnUi
        // moves the snackbar and setGroupPicture onto the main thread. doOnError comes before
        // ignoreError, so a failure still shows a message.
        imagePicker.launch(this)
            .subscribeOnIo()
            .flatMap { LowQualityUriToBitmapConverter(this).convert(it) }
            .observeOnUi()
            .doOnError {
                SnackbarUtils.longShow(
                    binding.root,
                    getString(R.string.general_pictureLoadingError)
                )
            }
            .doOnNext { viewModel.setGroupPicture(it) }
            .ignoreError()
            .subscribe()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only a non-blank name triggers the dialog. A changed description or picture with a blank
        // name exits without asking.
        if (binding.nameCellView.text.isNotBlank()) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun showExitDialog() {
        H19AlertDialog.Builder().apply {
            message(R.string.groups_create_formLostInformation)
            negativeButton(R.string.general_cancel)
            // Only OK closes the screen. Cancel dismisses the dialog and keeps the unsaved edits.
            positiveButton(R.string.general_ok) { finish() }
        }.show(supportFragmentManager)
    }
}
