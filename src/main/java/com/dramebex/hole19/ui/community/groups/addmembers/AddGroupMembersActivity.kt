/*
 * Shows a paged list of people who can be invited to a group, lets the user send invites, and lets
 * them share the group link. The view model's addGroupMembersUiState flow drives both the
 * recycler's display state and the adapter's list. Invite taps go through onInviteSent to the view
 * model, and the list it returns replaces the adapter contents. The share button builds a
 * plain-text send intent from the URL passed in the launch intent.
 */
package com.dramebex.hole19.ui.community.groups.addmembers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.app.AppNavigator
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.ActivityAddGroupMembersBinding
import com.dramebex.hole19.ui.community.groups.models.GroupMemberUiModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.lists.H19RecyclerView
import hole19.ui.widgets.lists.H19RecyclerView.RecyclerState.EmptyState
import hole19.ui.widgets.lists.H19RecyclerView.RecyclerState.ErrorState
import hole19.ui.widgets.lists.H19RecyclerView.RecyclerState.FooterLoadingState
import hole19.ui.widgets.lists.H19RecyclerView.RecyclerState.LoadingState
import hole19.ui.widgets.lists.H19RecyclerView.RecyclerState.SuccessState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddGroupMembersActivity : Hilt_AddGroupMembersActivity<ActivityAddGroupMembersBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityAddGroupMembersBinding.inflate(inflater)

    @Inject
    lateinit var appNavigator: AppNavigator

    /**
     * Holds the latest invite coroutine. A new tap waits for the previous one to finish, so the
     * newest invite result reaches the adapter last.
     */
    private var sendInviteJob: Job? = null

    private val viewModel: AddGroupMembersViewModel by viewModels()

    /**
     * Created on first access in onCreate. Both callbacks are bound as function references, so
     * rows call straight back into this activity.
     */
    private val addMembersAdapter: AddGroupMembersAdapter by lazy {
        AddGroupMembersAdapter(::onInviteSent, ::onUserClick)
    }

    private fun onUserClick(publicId: String) {
        appNavigator.openUserProfile(publicId, UserProfileFromScreen.GROUPS_INVITES)
    }

    /**
     * Read once, on the first share tap. If the extra is missing this is an empty string, and the
     * shared text then ends after the separator.
     */
    private val shareGroupUrl: String by lazy { intent.getStringExtra(EXTRA_GROUP_SHARE_URL).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout, getString(R.string.general_members))

        binding.addMembersRecyclerView.apply {
            adapter = addMembersAdapter

            // Each time the end of the list is reached, this callback asks the view model for the
            // next page.
            addEndOfScrollListener {
                alertEndOfListListener = false
                viewModel.loadNextPage()
            }
        }

        binding.shareGroupButton.setOnClickListener { navigateToSharedGroup() }

        val uiState = viewModel.addGroupMembersUiState
        lifecycleScope.launch {
            // With CREATED, collection runs from onCreate until the activity is destroyed, so
            // states that arrive while stopped still update the views. collectLatest drops
            // handling of an older state when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                uiState.collectLatest { overlayUiState ->
                    membersState(overlayUiState)
                }
            }
        }
    }

    private fun onInviteSent(groupMemberUiModel: GroupMemberUiModel) {
        val previousInviteJob = sendInviteJob
        sendInviteJob = lifecycleScope.launch {
            previousInviteJob?.join()
            // Suspends until the view model answers. Both result kinds carry a full list for the
            // adapter.
            val inviterState = viewModel.sendGroupInviteToBuddy(groupMemberUiModel)

            inviteState(inviterState)
        }
    }

    /**
     * Both branches submit the returned list, so rows always show the list the view model
     * returned. An error also shows a long snackbar with the error's display message.
     */
    private fun inviteState(inviterState: GroupInviteUiState) {
        when (inviterState) {
            is GroupInviteUiState.Success -> {
                addMembersAdapter.submitList(inviterState.item)
            }

            is GroupInviteUiState.Error -> {
                SnackbarUtils.longShow(binding.root, inviterState.error.displayMessage(this))
                addMembersAdapter.submitList(inviterState.item)
            }
        }
    }

    private fun membersState(overlayUiState: AddGroupMembersUiState) {
        binding.addMembersRecyclerView.setState(overlayUiState.toRecyclerViewState())

        // Visible only for Error, so any later state hides the error container again.
        binding.containerError.root.isVisible = overlayUiState is AddGroupMembersUiState.Error

        when (overlayUiState) {
            is AddGroupMembersUiState.Error -> setupError()
            is AddGroupMembersUiState.Success -> addMembersAdapter.submitList(overlayUiState.groupMemberUiModel)
            // These states only change the recycler state set above, and the adapter keeps its
            // current list.
            AddGroupMembersUiState.EndOfPagination,
            AddGroupMembersUiState.Empty,
            AddGroupMembersUiState.FooterLoading,
            AddGroupMembersUiState.Loading,
            -> Unit
        }
    }

    /**
     * Runs on every Error state. setOnClickListener replaces any earlier listener, so a retry tap
     * fetches only once.
     */
    private fun setupError() {
        with(binding) {
            containerError.errorTitle.text = getString(R.string.general_genericError)
            containerError.errorDescription.text = getString(R.string.general_tapToRetry)
            containerError.buttonTryAgain.text = getString(R.string.general_tryAgain)

            containerError.buttonTryAgain.setOnClickListener {
                viewModel.fetchAddMembers()
            }
        }
    }

    private fun navigateToSharedGroup() {
        val shareIntent = Intent().apply {
            type = "text/plain"
            // For example, the share text, then " \n ", then the group URL.
            putExtra(Intent.EXTRA_TEXT, getString(R.string.groups_shareText) + " \n " + shareGroupUrl)
            action = Intent.ACTION_SEND
        }

        startActivity(shareIntent)
    }

    /**
     * EndOfPagination and Success both map to SuccessState, so reaching the last page looks the
     * same as a loaded list. The when is an expression over every state, so any new state needs a
     * mapping here.
     */
    private fun AddGroupMembersUiState.toRecyclerViewState(): H19RecyclerView.RecyclerState {
        return when (this) {
            is AddGroupMembersUiState.Error -> ErrorState
            AddGroupMembersUiState.FooterLoading -> FooterLoadingState
            AddGroupMembersUiState.Loading -> LoadingState
            AddGroupMembersUiState.EndOfPagination -> SuccessState
            AddGroupMembersUiState.Empty -> EmptyState
            is AddGroupMembersUiState.Success -> SuccessState
        }
    }

    companion object {
        const val EXTRA_GROUP_PUBLIC_ID = "extra_group_publicId"
        const val EXTRA_GROUP_SHARE_URL = "extra_group_shareUrl"

        fun buildIntent(
            context: Context,
            publicId: String,
            shareGroupUrl: String,
        ): Intent {
            // Stores the public id and share URL under the companion keys. shareGroupUrl reads the
            // URL back from EXTRA_GROUP_SHARE_URL.
            return Intent(context, AddGroupMembersActivity::class.java)
                .putExtras(bundleOf())
                .putExtra(EXTRA_GROUP_PUBLIC_ID, publicId)
                .putExtra(EXTRA_GROUP_SHARE_URL, shareGroupUrl)
        }
    }
}
