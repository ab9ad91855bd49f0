/*
 * Shows a group's members as a paged list, with loading, footer-loading, empty, error and
 * end-of-list states. While the activity is at least CREATED, it collects GroupMembersUiState
 * values from the view model. Each state is mapped through toRecyclerViewState onto the recycler,
 * and on Success the member list goes to the adapter. Reaching the end of the scroll asks the view
 * model for the next page, and the error panel's retry button calls fetchMembers. Tapping a member
 * opens that user's profile through the injected navigator.
 */
package com.dramebex.hole19.ui.community.groups.members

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
import com.dramebex.hole19.databinding.ActivityGroupMembersBinding
import com.dramebex.hole19.databinding.GenericDs19EmptyContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.lists.H19RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GroupMembersActivity :
    Hilt_GroupMembersActivity<ActivityGroupMembersBinding>() {

    @Inject
    lateinit var appNavigator: AppNavigator

    val viewModel by viewModels<GroupMembersViewModel>()

    /**
     * Created lazily on first access in onCreate, with onUserClick bound as the row tap callback.
     */
    val membersAdapter: GroupMembersAdapter by lazy {
        GroupMembersAdapter(
            ::onUserClick
        )
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityGroupMembersBinding =
        ActivityGroupMembersBinding.inflate(inflater, null, false)

    /**
     * Passes GROUPS_MEMBERS_LIST so the profile screen is told which screen it was opened from.
     */
    private fun onUserClick(userPublicId: String) {
        appNavigator.openUserProfile(
            userPublicId,
            UserProfileFromScreen.GROUPS_MEMBERS_LIST
        )
    }

    /**
     * Runs on every Error state, so the texts and the click listener are set again each time.
     * Retry calls fetchMembers, not loadNextPage.
     */
    private fun setupError() {
        binding.containerError.apply {
            errorTitle.text = getString(R.string.general_genericError)
            errorDescription.text = getString(R.string.general_tapToRetry)
            buttonTryAgain.text = getString(R.string.general_tryAgain)
        }

        binding.containerError.buttonTryAgain.setOnClickListener {
            viewModel.fetchMembers()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            setToolbarLayout(
                toolbarLayout,
                getString(R.string.general_members)
            )

            membersRecyclerView.setAdapter(membersAdapter)
            // Each time the end of the scroll is reached, this clears alertEndOfListListener first
            // and then requests the next page.
            membersRecyclerView.addEndOfScrollListener {
                alertEndOfListListener = false
                viewModel.loadNextPage()
            }

            // The empty view is inflated once with no parent and handed over as its root view. Its
            // two messages are fixed here and do not change with the state.
            membersRecyclerView.setEmptyView(
                GenericDs19EmptyContainerBinding.inflate(
                    layoutInflater,
                    null,
                    false
                ).also {
                    it.emptyContainerPrimaryMessage.apply {
                        setText(R.string.groups_members_emptyStateTitle)

                    }

                    it.emptyContainerSecondaryMessage.setText(R.string.groups_members_emptyStateSubtitle)
                }.root
            )
        }

        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped but not
            // destroyed. collectLatest cancels handling of an older state when a newer one
            // arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.groupMembersUiState.collectLatest { lastState ->
                    membersState(lastState)
                }
            }
        }
    }

    /**
     * Only Success touches the adapter. The last submitted list therefore stays in the adapter
     * through later Loading, FooterLoading, EndOfPagination and Error states. The error panel is
     * visible exactly when the state is Error.
     */
    fun membersState(state: GroupMembersUiState) {
        binding.membersRecyclerView.setState(toRecyclerViewState(state))
        binding.containerError.root.isVisible = state is GroupMembersUiState.Error
        when (state) {
            is GroupMembersUiState.Error -> setupError()
            GroupMembersUiState.EndOfPagination,
            GroupMembersUiState.Loading,
            GroupMembersUiState.FooterLoading,
            GroupMembersUiState.Empty -> Unit
            is GroupMembersUiState.Success -> {
                membersAdapter.submitList(state.groupMemberUiModel)
            }
        }

    }


    /**
     * EndOfPagination maps to SuccessState just like Success, so the recycler looks the same after
     * the final page as after any loaded page.
     */
    fun toRecyclerViewState(state: GroupMembersUiState): H19RecyclerView.RecyclerState {
        return when (state) {
            is GroupMembersUiState.Error -> H19RecyclerView.RecyclerState.ErrorState
            GroupMembersUiState.Loading -> H19RecyclerView.RecyclerState.LoadingState
            is GroupMembersUiState.Success -> H19RecyclerView.RecyclerState.SuccessState
            GroupMembersUiState.FooterLoading -> H19RecyclerView.RecyclerState.FooterLoadingState
            GroupMembersUiState.EndOfPagination -> H19RecyclerView.RecyclerState.SuccessState
            GroupMembersUiState.Empty -> H19RecyclerView.RecyclerState.EmptyState
        }
    }

    companion object {

        const val EXTRA_GROUP_PUBLIC_ID = "extra_group_publicId"

        /**
         * Starts from an empty bundle, then stores publicId under EXTRA_GROUP_PUBLIC_ID. No other
         * extras are added.
         */
        fun buildIntent(context: Context, publicId: String): Intent =
            Intent(context, GroupMembersActivity::class.java).putExtras(
                bundleOf()
            ).putExtra(EXTRA_GROUP_PUBLIC_ID, publicId)

    }
}
