/*
 * Shows an edit screen for an existing challenge that arrives as a Parcelable intent extra. On
 * create it fills the cells and the joined-players count from that challenge, hands a copy of its
 * fields to CreateChallengeEditParamsViewModel and starts observing three EditChallengeViewModel
 * flows. Those flows drive the cell subtitles, the save button, the navigation after saving and
 * the player count. Each cell opens a param-editing screen through an activity-result contract.
 * Deleting goes through a confirmation dialog and a lifecycle-scoped coroutine, and a successful
 * delete closes the screen with a flag.
 */
package com.dramebex.hole19.ui.challenges.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.ActivityEditChallengeBinding
import com.dramebex.hole19.domain.challenges.models.CreateOrEditChallengeParams
import com.dramebex.hole19.ui.challenges.ChallengeActivity
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditParamsResultContract
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditParamsViewModel
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeUi
import com.dramebex.hole19.ui.challenges.creation.EditCreateChallengeParam
import com.dramebex.hole19.ui.challenges.creation.TextType
import com.dramebex.hole19.ui.challenges.edit.delete.EditChallengeDeleteUserActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.H19CellView
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditChallengeActivity : Hilt_EditChallengeActivity<ActivityEditChallengeBinding>() {

    companion object {
        const val EXTRA_CHALLENGE = "extra_challenge"

        /**
         * The challenge travels as a Parcelable under EXTRA_CHALLENGE, which is the key
         * editChallengeModel reads back.
         */
        fun buildEditChallengeIntent(context: Context, challenge: CreateOrEditChallengeParams): Intent {
            return Intent(context, EditChallengeActivity::class.java).putExtras(
                bundleOf(EXTRA_CHALLENGE to challenge)
            )
        }
    }

    val viewModel: EditChallengeViewModel by viewModels()
    val editParamsViewModel: CreateChallengeEditParamsViewModel by viewModels()
    private val editChallengeModel: CreateOrEditChallengeParams by lazy {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                EXTRA_CHALLENGE,
                CreateOrEditChallengeParams::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>(
                EXTRA_CHALLENGE
            ) as? CreateOrEditChallengeParams
        }!!
    }
    /**
     * Keeps the running delete so that confirming again cancels the earlier request before a new
     * one starts.
     */
    private var deleteChallengeJob: Job? = null
    /**
     * The contract yields a nullable error value. Null and -1 are both treated as nothing to
     * report; any other value goes to a short snackbar.
     */
    private val challengeParamsResult =
        registerForActivityResult(CreateChallengeEditParamsResultContract()) { error ->
            if (error != null && error != -1) {
                SnackbarUtils.shortShow(binding.root, error)
            }
        }

    /**
     * Only RESULT_OK triggers a reload of the challenge, whose Success state then updates
     * playersNumber. A null publicId is sent as an empty string.
     */
    private val editChallengeDeleteUserActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getCurrentChallenge(editChallengeModel.publicId.orEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(binding.toolbarLayout)
        // Pads the scroll content by the bottom system-bar inset so its last rows are not covered.
        onSystemBarsInsets {
            binding.scrollView.updatePadding(bottom = it.bottom)
        }

        binding.titleCell.setOnClickListener {
            navigateToEditParamScreen(EditCreateChallengeParam.TITLE, TextType.TITLE)
        }

        binding.durationCell.setOnClickListener {
            navigateToEditParamScreen(EditCreateChallengeParam.DURATION)
        }

        val startDate = editChallengeModel.startDate?.toLocalDate()

        // The goal can only be edited while the challenge has not started yet
        if (startDate == null || !startDate.isAfter(LocalDate.now())) {
            // For example, a start date of today makes isAfter false and disables the cell, while
            // tomorrow leaves it enabled. A missing start date also disables it.
            binding.goalCell.isEnabled = false
        }
        binding.goalCell.setOnClickListener {
            navigateToEditParamScreen(EditCreateChallengeParam.GOAL)
        }

        binding.descriptionCell.setOnClickListener {
            navigateToEditParamScreen(EditCreateChallengeParam.DESCRIPTION, TextType.DESCRIPTION)
        }

        // The section is shown only when the count is known. Otherwise its visibility is left as
        // the layout defines it.
        val joinedPlayers = editChallengeModel.totalParticipants
        if (joinedPlayers != null) {
            val joinedPlayersNumber = joinedPlayers.toInt()
            binding.joinedPlayersSection.isVisible = true
            binding.playersNumber.text = joinedPlayersNumber.toString()
        }

        // The listener is attached even when the section was not made visible above.
        binding.joinedPlayersSection.setOnClickListener {
            editChallengeDeleteUserActivityResult.launch(
                EditChallengeDeleteUserActivity.buildEditChallengeDeleteUserIntent(
                    this,
                    editChallengeModel.publicId ?: ""
                )
            )
        }

        binding.editChallengeButton.setOnClickListener {
            // Saving with a null publicId still calls the view model, with an empty id.
            viewModel.updateChallenge(editChallengeModel.publicId ?: "")
        }

        // Seeds the params view model before the flows start being collected.
        saveChallenge()
        observeStates()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_challenge, menu)
        // Tints the delete action's title with the danger colour.
        setItemColor(menu.findItem(R.id.menu_action_delete_challenge))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_action_delete_challenge) {
            deleteChallenge()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    fun saveChallenge() {
        // Copies only title, dates, goal and description. publicId and participant count are not
        // passed, so they take whatever the constructor defaults are.
        val challengeToUpdate = CreateOrEditChallengeParams(
            title = editChallengeModel.title,
            startDate = editChallengeModel.startDate,
            endDate = editChallengeModel.endDate,
            goal = editChallengeModel.goal,
            description = editChallengeModel.description
        )

        editParamsViewModel.saveChallenge(challengeToUpdate, null)
    }

    fun observeStates() {
        // The create-state flow is collected only while RESUMED, so edits made on a param screen
        // are applied once this screen resumes. The edit and current-challenge flows use CREATED,
        // so they keep being handled while another screen is on top. collectLatest cancels a
        // handler still running when a newer value arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.createChallengeUiState.collectLatest {
                    handleCreateChallengeUiState(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.editChallengeUiState.collectLatest {
                    editChallengeState(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.currentChallengeUiState.collectLatest {
                    handleCurrentChallengeState(it)
                }
            }
        }
    }

    fun handleCreateChallengeUiState(createChallenge: CreateChallengeUiState) {
        // Only Valid enables saving. Invalid still shows the entered values but keeps the button
        // disabled.
        binding.editChallengeButton.isEnabled = when (createChallenge) {
            is CreateChallengeUiState.Valid -> true
            else -> false
        }

        when (createChallenge) {
            is CreateChallengeUiState.Empty -> {
                binding.titleCell.setAsEmptyCell()
                binding.descriptionCell.setAsEmptyCell()
                binding.goalCell.setAsEmptyCell()
                binding.durationCell.setAsEmptyCell()
            }
            is CreateChallengeUiState.Invalid -> fillCells(createChallenge.challenge)
            is CreateChallengeUiState.Valid -> fillCells(createChallenge.challenge)
        }
    }

    /**
     * Only Success updates the count. Loading and error states leave the UI unchanged.
     */
    fun handleCurrentChallengeState(currentChallenge: ChallengeUiState) {
        when (currentChallenge) {
            is ChallengeUiState.Success -> {
                binding.playersNumber.text = currentChallenge.joinableChallenge.challenge.totalParticipants.toString()
            }

            else -> {
            }
        }
    }

    private fun fillCells(createChallenge: CreateChallengeUi) {
        binding.titleCell.fillCell(createChallenge.title)
        binding.descriptionCell.fillCell(createChallenge.description)
        binding.goalCell.fillCell(createChallenge.goal)
        binding.durationCell.fillCell(createChallenge.duration)
    }

    /**
     * Both null and "" show the tap-to-add placeholder instead of a blank subtitle.
     */
    private fun H19CellView.fillCell(text: String?) {
        if (text.isNullOrEmpty()) {
            this.setAsEmptyCell()
        } else {
            this.setCellSubtitle(text)
        }
    }

    fun editChallengeState(editChallengeUiState: EditChallengeUiState) {
        when (editChallengeUiState) {
            is EditChallengeUiState.Error -> SnackbarUtils.longShow(
                binding.root,
                editChallengeUiState.exception.displayMessage(this)
            )

            // requireNotNull throws IllegalArgumentException if the passed challenge lacked a
            // publicId or title, so a successful save with such a challenge crashes instead of
            // navigating.
            EditChallengeUiState.Success -> navigateToChallenge(
                requireNotNull(editChallengeModel.publicId),
                requireNotNull(editChallengeModel.title)
            )

            else -> Unit
        }
    }

    private fun navigateToChallenge(publicId: String, title: String) {
        // The current screen is finished before the challenge screen is started, so back
        // navigation does not return here.
        finishWithResult()
        startActivity(ChallengeActivity.buildChallengeIntent(this, publicId, title))
    }

    fun deleteChallenge() {
        val dialog = H19AlertDialog.Builder()
            .title(R.string.general_warning)
            .message(R.string.challenges_delete_challengeDescription)
            .positiveButton(R.string.general_delete) {
                // Cancelling first means a double confirmation leaves at most one delete in
                // flight. The loader stays visible until deleteChallengeState hides it.
                deleteChallengeJob?.cancel()
                binding.editChallengeLoader.toVisible()
                // viewModel.deleteChallenge returns the final state directly, and the job is
                // cancelled with lifecycleScope if the activity is destroyed.
                deleteChallengeJob = lifecycleScope.launch {
                    val state = viewModel.deleteChallenge(
                        editChallengeModel.publicId.orEmpty(),
                        editChallengeModel.title.orEmpty()
                    )
                    deleteChallengeState(state)
                }
            }
            .negativeButton(R.string.general_cancel)
            .dangerousButtonStyle()
            .build()
        dialog.launch(supportFragmentManager)
    }

    fun deleteChallengeState(state: DeleteUiState) {
        // The loader is hidden for every outcome. Error shows a long snackbar, Success finishes
        // with "extra_delete_challenge" set to true, and any other state leaves the screen open.
        binding.editChallengeLoader.toGone()
        when (state) {
            is DeleteUiState.Error -> SnackbarUtils.longShow(binding.root, state.error.displayMessage(this))

            else ->
                if (state == DeleteUiState.Success) {
                    finishWithResult("extra_delete_challenge", true)
                }
        }
    }

    private fun navigateToEditParamScreen(param: EditCreateChallengeParam, textType: TextType? = null) {
        // The second argument is null for goal and duration, which have no TextType.
        challengeParamsResult.launch(
            CreateChallengeEditParamsResultContract.Input(
                param,
                textType,
                true
            )
        )
    }

    private fun H19CellView.setAsEmptyCell() {
        setCellSubtitle(getString(R.string.general_tapToAdd))
    }

    fun setItemColor(item: MenuItem?) {
        // With a null item, the text becomes the string "null", and the safe call below skips the
        // assignment. The span covers the whole title with flags 0.
        val title = SpannableString(item?.title.toString())
        title.setSpan(ForegroundColorSpan(getColor(R.color.ui_danger_2)), 0, title.length, 0)
        item?.title = title
    }

    /**
     * Inflated without a parent view, so the base class decides where the root is attached.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): ActivityEditChallengeBinding =
        ActivityEditChallengeBinding.inflate(inflater, null, false)
}
