/*
 * Shows the challenge goals as radio cells and lets the user pick one and save it. The fragment's
 * own view model emits a goal UI state, which is collected while the view exists: Loading shows a
 * spinner, Success builds one cell per goal, and Error shows a snackbar. Picking a goal reports it
 * to that view model, and the toolbar text action passes its newChallengeParams to the
 * activity-scoped view model to save.
 */
package com.dramebex.hole19.ui.challenges.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.FragmentCreateChallengeEditGoalParamBinding
import com.dramebex.hole19.domain.challenges.models.ChallengeGoal
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.H19RadioButtonCellView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateChallengeEditGoalFragment : Hilt_CreateChallengeEditGoalFragment<FragmentCreateChallengeEditGoalParamBinding>() {

    /**
     * Scoped to the host activity, so the save goes through a view model that outlives this
     * fragment.
     */
    private val editParamsViewModel : CreateChallengeEditParamsViewModel by activityViewModels()
    val viewModel : CreateChallengeEditGoalViewModel by viewModels()

    /**
     * The cast requires the host to be CreateChallengeEditParamsActivity; the lazy delegate defers
     * it until onViewCreated first uses it.
     */
    private val toolbarLayout by lazy {
        (requireActivity() as CreateChallengeEditParamsActivity).toolbarLayout
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateChallengeEditGoalParamBinding = FragmentCreateChallengeEditGoalParamBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarLayout.addTextActionListener {
            editParamsViewModel.saveChallenge(viewModel.newChallengeParams, R.string.challenges_createChallenge_goalSaved)
        }
        val goalParamUiState = viewModel.goalParamUiState
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older state once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                goalParamUiState.collectLatest { state -> handleGoalParamUiState(state) }
            }
        }
    }

    private fun handleGoalParamUiState(uiState: CreateChallengeGoalParamUiState) {
        // Set before the branch so the spinner is hidden again for both Success and Error.
        binding.loading.isVisible = uiState is CreateChallengeGoalParamUiState.Loading
        when(uiState) {
            is CreateChallengeGoalParamUiState.Loading -> {}
            is CreateChallengeGoalParamUiState.Success -> {
                // Saving stays disabled until a goal is preselected or the user picks one.
                toolbarLayout.enableTextAction(uiState.selectedGoal != null)
                uiState.goals.forEach { goal ->
                    val goalRadioButton = H19RadioButtonCellView(requireContext()).apply {
                        // A RadioGroup tracks its checked child by view id, so each cell created
                        // here needs a unique id.
                        id = View.generateViewId()
                        setCellText(goal.title)
                        setCellSubtitle(goal.description)
                        hideSeparator(true)
                        // Compares by slug rather than by instance, so an equal goal from a fresh
                        // load still shows as checked.
                        isChecked = goal.slug == uiState.selectedGoal?.slug
                        // The goal is kept on the view so the change listener can hand it back to
                        // the view model.
                        tag = goal
                    }
                    binding.goalsRadioGroup.setOnCheckedChangeListener { button, _ ->
                        viewModel.onGoalSelected(button.tag as ChallengeGoal)
                        toolbarLayout.enableTextAction(true)
                    }
                    binding.goalsRadioGroup.addView(goalRadioButton)
                }
            }
            is CreateChallengeGoalParamUiState.Error -> {
                SnackbarUtils.longShow(binding.rootView, uiState.error.displayMessage(requireContext()))
            }
        }
    }

    companion object {
        fun newInstance() = CreateChallengeEditGoalFragment()
    }

}
