/*
 * Shows one group inside GroupActivity by collecting GroupViewModel's groupUiState and drawing
 * each state, and lets the user edit or delete the group from the options menu. When the arguments
 * hold a GroupUiModel and the view model reports no missing fields, that model is drawn at once,
 * before the flow emits. Editing runs through an activity-result launcher that refetches the group
 * on RESULT_OK. Deleting asks for confirmation, awaits viewModel.deleteGroup() and finishes the
 * host activity on success. The menu is kept in a field so setupViews can show or hide the edit
 * and delete items once ownership is known.
 */
package com.dramebex.hole19.ui.community.groups.group

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.FragmentGroupBinding
import com.dramebex.hole19.ui.community.groups.addmembers.AddGroupMembersActivity
import com.dramebex.hole19.ui.community.groups.edit.EditGroupActivity
import com.dramebex.hole19.ui.community.groups.members.GroupMembersActivity
import com.dramebex.hole19.ui.community.groups.models.GroupUiModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.formatLocalized
import hole19.core.utils.PluralTextResource
import hole19.ui.widgets.H19ToolbarLayout
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Show information related to a group
 */

@AndroidEntryPoint
class GroupFragment : Hilt_GroupFragment<FragmentGroupBinding>() {

    val viewModel: GroupViewModel by viewModels()
    /**
     * Resolved lazily on first use, because requireActivity() throws before the fragment is
     * attached; the cast throws ClassCastException if the host is not a GroupActivity.
     */
    private val toolbarLayout: H19ToolbarLayout by lazy { (requireActivity() as GroupActivity).toolbarLayout }

    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the fragment is started; any result code other than RESULT_OK, such as a cancel, is
     * ignored.
     */
    private val editGroupActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> viewModel.fetchGroupById()
            }
        }

    /**
     * Holds the running delete coroutine so that a second confirmation cancels the first before
     * starting another.
     */
    private var deleteJob: Job? = null

    private fun deleteGroup() {
        H19AlertDialog.Builder().apply {
            title(R.string.groups_warning_delete)
            message(R.string.groups_warning_deleteDescription)
            cancelable(false)
            positiveButton(R.string.general_delete) {
                deleteJob?.cancel()
                // Launched in the view lifecycle scope, so the delete is cancelled if the view is
                // destroyed; the loader is shown here because deleteGroup() returns a single final
                // state.
                deleteJob = viewLifecycleOwner.lifecycleScope.launch {
                    binding.progressLoader.isVisible = true
                    val res = viewModel.deleteGroup()
                    deleteGroupState(res)
                }
            }
            negativeButton(R.string.general_cancel)
            dangerousButtonStyle()
        }.show(parentFragmentManager)
    }

    /**
     * The loader stays on only for Loading. Success closes the host activity, Error shows a long
     * toast, and in both cases the loader is hidden.
     */
    private fun deleteGroupState(state: DeleteGroupUiState) = with(binding) {
        progressLoader.isVisible = state is DeleteGroupUiState.Loading
        when (state) {
            is DeleteGroupUiState.Error -> {
                ToastUtils.showLongToast(state.error.displayMessage(requireContext()))
            }
            DeleteGroupUiState.Success -> activity?.finish()
            else -> Unit
        }
    }

    private fun editGroup() {
        editGroupActivityResult.launch(
            EditGroupActivity.buildIntent(
                requireContext(),
                viewModel.groupUiModel
            )
        )
    }

    /**
     * Each view is tied to a different state type, so at most one of loader, group layout and
     * error container is visible; Empty leaves the group layout as it is, and any other state
     * hides all three.
     */
    private fun groupState(state: GroupUiState) = with(binding) {
        progressLoader.isVisible = state is GroupUiState.Loading
        layoutGroup.isVisible = state is GroupUiState.Success ||
            (state is GroupUiState.Empty && layoutGroup.isVisible)
        containerError.root.isVisible = state is GroupUiState.Error
        when (state) {
            is GroupUiState.Success -> {
                setupViews(group = state.group)
            }
            is GroupUiState.Error -> {
                setupError()
            }
            else -> Unit
        }
    }

    /**
     * An empty id is sent when groupUiModel is null, and the onShare() result is passed along as
     * the second argument.
     */
    private fun navigateToAddGroupMembers() {
        startActivity(
            AddGroupMembersActivity.buildIntent(
                requireContext(),
                viewModel.groupUiModel?.id.orEmpty(),
                viewModel.onShare()
            )
        )
    }

    private fun navigateToGroupMembers() {
        startActivity(
            GroupMembersActivity.buildIntent(
                requireContext(),
                viewModel.groupUiModel?.id.orEmpty()
            )
        )
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGroupBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED; collectLatest drops a
            // pending state when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.groupUiState.collectLatest(::groupState)
            }
        }

        // Draws the argument model early only when the view model has no missing fields;
        // otherwise, or when the argument is null, the screen waits for the flow.
        if (!viewModel.isMissingGroupFields()) {
            requireArguments().getParcelable<GroupUiModel>(EXTRA_GROUP)?.let {
                binding.layoutGroup.isVisible = true
                setupViews(it)
            }
        }

        setHasOptionsMenu(true)

        binding.groupMembersCell.setOnClickListener {
            navigateToGroupMembers()
        }

        binding.addMembersButton.setOnClickListener {
            navigateToAddGroupMembers()
        }
    }

    /**
     * Null until onCreateOptionsMenu runs; until then the visibility setters below do nothing.
     */
    private var menu: Menu? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from being added twice when the menu is created again.
        menu.clear()
        this.menu = menu
        inflater.inflate(R.menu.menu_group, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The QR code item is consumed here with no action.
        R.id.menu_action_qr_code -> true
        R.id.menu_action_edit_group -> {
            editGroup()
            true
        }
        R.id.menu_action_delete_group -> {
            deleteGroup()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun setupViews(group: GroupUiModel) = with(binding) {
        toolbarLayout.setTitle(group.name.orEmpty())
        groupName.text = group.name
        // The count both picks the plural form and fills it, for example 3 selects the plural for
        // three, which is then formatted with 3.
        membersCount.text = PluralTextResource(R.plurals.members, group.totalMembers)
            .asString(resources)
            .format(group.totalMembers)
        groupCreatedAt.text = getString(R.string.groups_createdOn).format(
            group.createdAt?.toLocalDate()?.formatLocalized()
        )
        groupDescription.text = group.description
        groupPicture.loadUrl(group.imageUrl)

        // When isGroupOwner is null, the edit and delete items keep their current visibility.
        group.isGroupOwner?.let {
            setEditGroupVisibility(it)
            setDeleteGroupVisibility(it)
        }
    }

    private fun setupError() = with(binding) {
        // Set on every Error state; the retry button calls fetchGroupById, which drives
        // groupUiState again.
        containerError.errorTitle.text = getString(R.string.general_genericError)
        containerError.errorDescription.text = getString(R.string.general_tapToRetry)
        containerError.buttonTryAgain.text = getString(R.string.general_tryAgain)
        containerError.buttonTryAgain.setOnClickListener {
            viewModel.fetchGroupById()
        }
    }

    private fun setEditGroupVisibility(isVisible: Boolean) {
        menu?.findItem(R.id.menu_action_edit_group)?.isVisible = isVisible
    }

    private fun setDeleteGroupVisibility(isVisible: Boolean) {
        menu?.findItem(R.id.menu_action_delete_group)?.isVisible = isVisible
    }

    companion object {

        const val EXTRA_GROUP = "extra_group"

        /**
         * Stores the group, which may be null, under EXTRA_GROUP, where onViewCreated reads it
         * back.
         */
        @JvmStatic
        fun newInstance(
            group: GroupUiModel? = null
        ) = GroupFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_GROUP, group)
            }
        }
    }
}
