/*
 * Runs the form for creating a challenge: an image pager, four cells that each open an edit screen
 * through an activity result contract, and a create button. Two view-model flows drive the screen.
 * The form flow fills the cells and enables the button only for a valid form. The creation flow
 * tracks the request: on success it opens the new challenge and finishes, and on error it shows an
 * alert. Both handlers share the isCreatingChallenge flag, and the toolbar back action asks for
 * confirmation before the draft is cleared.
 */
package com.dramebex.hole19.ui.challenges.creation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.imageview.ShapeableImageView
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.ActivityCreateChallengeBinding
import com.dramebex.hole19.ui.challenges.ChallengeActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dpToPxF
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.addScalingWithMarginTransformation
import hole19.ui.widgets.H19CellView
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateChallengeActivity : Hilt_CreateChallengeActivity<ActivityCreateChallengeBinding>() {

    private val viewModel: CreateChallengeViewModel by viewModels()

    /**
     * Written by the creation-state handler and read by the form-state handler, so that a Valid
     * form update arriving mid-request does not re-enable the button.
     */
    private var isCreatingChallenge = false

    private val adapter = CreateChallengeImagePagerAdapter(this)

    /**
     * Lazy, so the dialog is built on the first back press and reused after that. Confirming
     * clears the view model's draft before finishing, so the draft is not kept.
     */
    private val deleteConfirmationDialog by lazy {
        H19AlertDialog.Builder()
            .title(R.string.challenge_createChallenge_exitDialog_title)
            .message(R.string.challenge_createChallenge_exitDialog_description)
            .negativeButton(R.string.general_cancel)
            .positiveButton(R.string.general_exit) { viewModel.clearChallenge(); finish() }
            .dangerousButtonStyle()
            .build()
    }

    @SuppressLint("NotifyDataSetChanged")
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Skips the work when the adapter already marks this page as selected, so repeated
            // callbacks for the same position don't rebind the pages or resend the image.
            if (position != adapter.currentItemPosition) {
                adapter.setSelectedImage(position)
                // Posted, so the full rebind runs on a later message-loop turn instead of inside
                // the page-change callback.
                binding.createChallengeImagesPager.post { adapter.notifyDataSetChanged() }
                // Relies on the position being a valid index into the adapter's items.
                viewModel.setSelectedImage(adapter.items[position])
            }
        }
    }

    private val challengeParamsResult =
        registerForActivityResult(CreateChallengeEditParamsResultContract()) { title ->
            if (title != null && title != RESULT_OK) {
                SnackbarUtils.shortShow(binding.root, title)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar's back action opens the exit confirmation instead of closing the screen
        // directly.
        setToolbarLayout(binding.toolbarLayout) { showConfirmationDialog() }
        onSystemBarsInsets(autoBottomInsets = true)
        with(binding) {
            createChallengeImagesPager.adapter = adapter
            createChallengeImagesPager.registerOnPageChangeCallback(onPageChangeCallback)
            // Margins depend on the measured widths of the first page, so the calculation waits
            // for the first global layout. The listener then removes itself so the calculation
            // runs only once.
            createChallengeImagesPager.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    calculateMarginsForPagerItems()
                    createChallengeImagesPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            titleCell.setOnClickListener {
                navigateToEditParamScreen(EditCreateChallengeParam.TITLE, TextType.TITLE)
            }

            durationCell.setOnClickListener {
                navigateToEditParamScreen(EditCreateChallengeParam.DURATION)
            }

            goalCell.setOnClickListener {
                navigateToEditParamScreen(EditCreateChallengeParam.GOAL)
            }

            descriptionCell.setOnClickListener {
                navigateToEditParamScreen(EditCreateChallengeParam.DESCRIPTION, TextType.DESCRIPTION)
            }

            createChallengeButton.setOnClickListener { viewModel.createChallenge() }
        }

        lifecycleScope.launch {
            // Creation state is collected from CREATED, so a Success or Error emitted while the
            // screen is paused still navigates or alerts. Form state is collected only while
            // RESUMED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.challengeCreationUiState.collectLatest {
                    handleChallengeCreationUiState(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.createChallengeUiState.collectLatest {
                    handleCreateChallengeUiState(it)
                }
            }
        }
    }

    private fun handleChallengeCreationUiState(uiState: ChallengeCreationUiState) {
        // Both collectors write this flag, and the form collector keeps it off while creating. Here
        // it is re-enabled only after an Error, to allow a retry.
        isCreatingChallenge = uiState is ChallengeCreationUiState.Creating
        // Creating leaves the button disabled with blank text. Success and Idle-like states also
        // disable it, so only an Error allows a retry from here.
        binding.createChallengeButton.isEnabled = uiState is ChallengeCreationUiState.Error
        binding.createChallengeButton.text = when (uiState) {
            is ChallengeCreationUiState.Creating -> ""
            else -> getString(R.string.challenges_createChallenge)
        }
        when (uiState) {
            is ChallengeCreationUiState.Success -> {
                navigateToChallenge(uiState.challengeId, uiState.challengeTitle)
                // Finishing after starting the challenge screen keeps the form out of the back
                // stack.
                finish()
            }
            is ChallengeCreationUiState.Error -> {
                showNeutralAlertDialog(description = uiState.exception.displayMessage())
            }
            else -> Unit
        }
    }

    private fun handleCreateChallengeUiState(uiState: CreateChallengeUiState) {
        // Invalid and Empty always disable the button. Valid enables it only when no creation is
        // in progress.
        binding.createChallengeButton.isEnabled = uiState is CreateChallengeUiState.Valid && !isCreatingChallenge
        when (uiState) {
            is CreateChallengeUiState.Valid -> fillCells(uiState.challenge)
            is CreateChallengeUiState.Invalid -> fillCells(uiState.challenge)
            // Resets all four cells to the tap-to-add placeholder.
            CreateChallengeUiState.Empty -> {
                binding.titleCell.setAsEmptyCell()
                binding.descriptionCell.setAsEmptyCell()
                binding.goalCell.setAsEmptyCell()
                binding.durationCell.setAsEmptyCell()
            }
        }
    }

    private fun calculateMarginsForPagerItems() {
        // Falls back to fixed margins when the first page can't be measured
        val margins = try {
            val view = binding.createChallengeImagesPager.getChildAt(0)
            // A missing first child or image throws here, and the catch turns that into the fixed
            // fallback margins.
            val image = view.findViewById<ShapeableImageView>(R.id.challengeImage)!!
            // Example: a 300px page with a 200px image gives marginX = 50. If 10.dpToPxF gives 20,
            // the pair is (30, 50).
            val marginX = (view.width - image.width) / 2
            Pair(marginX - 10.dpToPxF.toInt(), marginX)
        } catch (exception: Exception) {
            Log.e(exception)
            Pair(80.dpToPxF.toInt(), 90.dpToPxF.toInt())
        }
        binding.createChallengeImagesPager.addScalingWithMarginTransformation(
            margins.first,
            margins.second,
        )
    }

    private fun fillCells(challenge: CreateChallengeUi) {
        binding.titleCell.fillCell(challenge.title)
        binding.descriptionCell.fillCell(challenge.description)
        binding.goalCell.fillCell(challenge.goal)
        binding.durationCell.fillCell(challenge.duration)
    }

    /**
     * Null and empty values both show the placeholder instead of a blank subtitle.
     */
    private fun H19CellView.fillCell(value: String?) {
        if (value.isNullOrEmpty()) {
            setAsEmptyCell()
            return
        }
        setCellSubtitle(value)
    }

    private fun H19CellView.setAsEmptyCell() {
        val text = getString(R.string.general_tapToAdd)
        setCellSubtitle(text)
    }

    /**
     * Only the title and description cells pass a text type. Duration and goal leave it null.
     */
    private fun navigateToEditParamScreen(param: EditCreateChallengeParam, type: TextType? = null) {
        challengeParamsResult.launch(CreateChallengeEditParamsResultContract.Input(param, type))
    }

    private fun navigateToChallenge(challengeId: String, challengeTitle: String?) {
        startActivity(ChallengeActivity.buildChallengeIntent(this, challengeId, challengeTitle))
    }

    private fun showConfirmationDialog() {
        deleteConfirmationDialog.launch(supportFragmentManager)
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityCreateChallengeBinding.inflate(inflater)

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the pager no longer holds the callback, which
        // references the adapter and view model.
        binding.createChallengeImagesPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    companion object {
        /**
         * Carries an empty extras bundle. No arguments are needed to start the form.
         */
        fun buildIntent(context: Context) = Intent(context, CreateChallengeActivity::class.java).apply {
            putExtras(bundleOf())
        }
    }
}
