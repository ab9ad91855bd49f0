/*
 * Shows the synced facilities as a selectable list and deletes the chosen ones after a
 * confirmation dialog. The rows come from the activity-scoped SyncedFacilitiesViewModel, while
 * each selection goes to this fragment's own DeleteSyncedFacilitiesViewModel through the adapter
 * callback. That view model's selected count drives the visibility and text of the delete bar. Its
 * delete state either shows an error toast or hands the removed facilities back to the shared view
 * model.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities.delete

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
import com.dramebex.hole19.common.app.internals.fragments.NavigationSpec
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.FragmentDeleteSyncedFacilitiesBinding
import com.dramebex.hole19.ui.facilities.adapters.FacilitySelectionAdapter
import com.dramebex.hole19.ui.facilities.models.SelectableFacilityUi
import com.dramebex.hole19.ui.playgolf.syncedfacilities.SyncedCoursesUiState
import com.dramebex.hole19.ui.playgolf.syncedfacilities.SyncedFacilitiesViewModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toGone
import hole19.ui.extensions.updateMargins
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@AndroidEntryPoint
class DeleteSyncedFacilitiesFragment :
    Hilt_DeleteSyncedFacilitiesFragment<FragmentDeleteSyncedFacilitiesBinding>() {

    @Serializable
    data object Route

    object Navigation : NavigationSpec()

    /**
     * Scoped to the host activity, so this instance and its synced course state outlive this
     * fragment.
     */
    private val syncedFacilitiesViewModel: SyncedFacilitiesViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it holds the current selection and the deletion state.
     */
    private val viewModel: DeleteSyncedFacilitiesViewModel by viewModels()

    /**
     * Built on first access and kept as a fragment field, so the same adapter is reused if the
     * view is recreated. Each row selection is forwarded to viewModel.select.
     */
    private val adapter: FacilitySelectionAdapter by lazy {
        FacilitySelectionAdapter(viewModel::select)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        setupViewFlows()
        setupViewActions()

        // The delete bar's bottom margin follows the system bar inset so the bar stays above the
        // navigation bar.
        onSystemBarsInsets { insets ->
            binding.deleteCoursesLayout.updateMargins(bottom = insets.bottom)
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDeleteSyncedFacilitiesBinding.inflate(inflater, container, false)

    private fun setupAdapter() {
        // This must run before setAdapter, because RecyclerView refuses a stable-ids change once
        // the adapter has registered observers.
        adapter.setHasStableIds(true)
        binding.deleteSyncedFacilitiesRecyclerView.setAdapter(adapter)
        binding.deleteSyncedFacilitiesRecyclerView.setBottomPaddingWithInsets()
    }

    private fun setupViewActions() {
        binding.deleteCoursesLayout.setOnClickListener {
            launchDeleteConfirmationDialog()
        }
    }

    // Each flow is collected while the view lifecycle is at least STARTED
    private fun setupViewFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.numberOfFacilitiesToDelete.collectLatest {
                    // A count of 0 hides the bar. For example, 3 selected rows show the bar with
                    // the plural text for 3.
                    binding.deleteCoursesLayout.isVisible = (it != 0)

                    // The text is only rewritten for positive counts, so a hidden bar keeps its
                    // last text.
                    if (it > 0)
                        binding.deleteFacilitiesText.text =
                            resources.getQuantityString(R.plurals.number_of_facilities_to_delete, it, it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.deleteFacilityUiState.collectLatest {
                    handleDeleteFacilityUiState(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncedFacilitiesViewModel.syncedCoursesUiState.collectLatest {
                    handleSyncedCoursesUiState(it)
                }
            }
        }
    }

    /**
     * Only a Success state replaces the rows; every other state leaves the current list on screen.
     * Each facility is wrapped in a SelectableFacilityUi before submission.
     */
    private fun handleSyncedCoursesUiState(syncedCoursesUiState: SyncedCoursesUiState) {
        when (syncedCoursesUiState) {
            is SyncedCoursesUiState.Success -> {
                adapter.submitList(syncedCoursesUiState.facilities.map { SelectableFacilityUi(it) })
            }
            else -> {}
        }
    }

    private fun handleDeleteFacilityUiState(deleteFacilityUiState: DeleteFacilityUiState) {
        when (deleteFacilityUiState) {
            is DeleteFacilityUiState.Error -> {
                showErrorToast(deleteFacilityUiState.exception.displayMessage())
            }
            is DeleteFacilityUiState.Success -> {
                // Any updated list reaches this screen only through the syncedCoursesUiState
                // collection in setupViewFlows.
                syncedFacilitiesViewModel.onFacilitiesDeleted(deleteFacilityUiState.removedFacilities)
            }
            else -> {}
        }
    }

    /**
     * The dialog is not cancelable, so the user must choose Delete or Cancel. Cancel leaves the
     * selection untouched.
     */
    private fun launchDeleteConfirmationDialog() {
        H19AlertDialog.Builder()
            .title(R.string.syncedFacilities_delete_title)
            .message(R.string.syncedFacilities_delete_noLongerSynced)
            .positiveButton(R.string.general_delete) {
                viewModel.deleteFacilities()
                // The bar is hidden at once, before the deletion result arrives. It shows again
                // only when the selected count flow emits a non-zero value.
                binding.deleteCoursesLayout.toGone()
            }
            .negativeButton(R.string.general_cancel)
            .dangerousButtonStyle()
            .cancelable(false)
            .build()
            .launch(childFragmentManager)
    }
}
