/*
 * Collects a new group's name, description and optional picture, asks the view model to create the
 * group, and then opens the created group. Each text field feeds a debounced length counter, and
 * the name counter also decides whether the toolbar's create action is enabled. A picked image
 * goes through an Rx chain that turns it into a bitmap and hands it to the view model. Two
 * coroutines collect the view model's creation and image states to drive the loader, the error
 * snackbar, navigation and the picture preview.
 */
package com.dramebex.hole19.ui.community.groups.creation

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
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.ui.image.LowQualityUriToBitmapConverter
import com.dramebex.hole19.common.ui.image.RxImagePicker
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.ActivityCreateGroupBinding
import com.dramebex.hole19.ui.community.groups.group.GroupActivity
import com.dramebex.hole19.ui.community.groups.models.GroupUiModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.ignoreError
import hole19.core.extensions.observeOnUi
import hole19.core.extensions.subscribeOnIo
import hole19.ui.extensions.afterTextChanged
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateGroupActivity :
    Hilt_CreateGroupActivity<ActivityCreateGroupBinding>() {

    @Inject
    lateinit var imagePicker: RxImagePicker
    private val viewModel by viewModels<CreateGroupViewModel>()

    /**
     * Format string that takes the current length and the maximum. It is lazy because getString
     * needs the activity's resources, which are not available while the activity is being
     * constructed.
     */
    private val lengthText by lazy { getString(R.string.general_inputLength) }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityCreateGroupBinding {
        return ActivityCreateGroupBinding.inflate(inflater)
    }

    /**
     * Only a non-blank name counts as unsaved input, so text typed into the description alone lets
     * back exit without the dialog.
     */
    override fun onBackPressed() {
        if (binding.nameCellView.text.isNotBlank()) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout)
        with(binding.toolbarLayout) {
            setTextAction(R.string.general_create)
            // Create starts disabled and is only enabled by the name counter's callback, so it
            // cannot fire until a non-blank name has settled for 500 ms.
            enableTextAction(false)
            addTextActionListener {
                // Sends the raw field texts. Any trimming or validation is left to the view model.
                viewModel.createGroup(
                    name = binding.nameCellView.text,
                    description = binding.descriptionCellView.text,
                )
            }
        }

        with(binding) {
            // Name counter shows the current length against a maximum of 20
            nameCellView.editText
                .afterTextChanged()
                .debounce(500L)
                .onEach {
                    nameCharactersLength.text =
                        String.format(lengthText, it.length, 20)
                    // Checks the field's blankness rather than the emitted length. For example,
                    // two spaces show a count of 2 out of 20, yet the action stays disabled.
                    toolbarLayout.enableTextAction(nameCellView.text.isNotBlank())
                }
                .launchIn(lifecycleScope)

            // Description counter shows the current length against a maximum of 200
            descriptionCellView.editText
                .afterTextChanged()
                .debounce(500L)
                .onEach {
                    descriptionCharactersLength.text =
                        String.format(lengthText, it.length, 200)
                }
                .launchIn(lifecycleScope)

            groupPictureCell.setOnClickListener {
                pickGroupPictureImage()
            }
        }
        collectStates()
    }

    private fun collectStates() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and is
            // cancelled only on destroy. Each flow gets its own child launch because collect
            // suspends, so a second collect placed after the first would never start.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.createGroupUiState.collect { state ->
                        createGroupUIState(state)
                    }
                }
                launch {
                    viewModel.groupImageUiState.collect { state ->
                        if (state is GroupImageUiState.Success) {
                            binding.groupPictureName.text = getString(R.string.settings_changePhoto)
                            binding.groupPicture.setImageDrawable(
                                BitmapDrawable(
                                    resources,
                                    state.bitmap
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun createGroupUIState(state: CreateGroupUiState) {
        // Visibility is recomputed on every state, so any state other than Loading hides the
        // loader.
        binding.createGroupLoader.isVisible = state is CreateGroupUiState.Loading
        when (state) {
            is CreateGroupUiState.Error -> {
                SnackbarUtils.longShow(binding.rootView, state.exception.displayMessage(this))
            }

            is CreateGroupUiState.Success -> {
                navigateToGroupPage(state.group)
            }

            else -> Unit
        }
    }

    private fun navigateToGroupPage(group: GroupUiModel) {
        startActivity(GroupActivity.buildIntent(this, group))
        // Finishing removes the form from the back stack, so back from the group page does not
        // return to it.
        finish()
    }


    /**
     * The picker runs on the IO scheduler, and each picked item is converted to a low-quality
     * bitmap before delivery on the UI thread. An error shows a snackbar before ignoreError is
     * applied.
     */
    private fun pickGroupPictureImage() {
        imagePicker.launch(this)
            .subscribeOnIo()
            .flatMap { LowQualityUriToBitmapConverter(this).convert(it) }
            .observeOnUi()
            .doOnError {
                SnackbarUtils.longShow(
                    binding.rootView,
                    getString(R.string.general_pictureLoadingError)
                )
            }
            .doOnNext {
                viewModel.setGroupPicture(it)
            }
            .ignoreError()
            .subscribe()
    }

    private fun showExitDialog() {
        H19AlertDialog.Builder()
            .message(R.string.groups_create_formLostInformation)
            .positiveButton(R.string.general_cancel)
            .negativeButton(R.string.general_ok) {
                finish()
            }
            .show(supportFragmentManager)
    }

    companion object {
        fun buildIntent(context: Context): Intent {
            // Attaches an empty bundle, so the activity reads no extras.
            val intent = Intent(context, CreateGroupActivity::class.java).apply {
                putExtras(
                    bundleOf()
                )
            }
            return intent
        }
    }

}
