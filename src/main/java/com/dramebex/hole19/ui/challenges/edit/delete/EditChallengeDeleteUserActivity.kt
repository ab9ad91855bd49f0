/*
 * Shows the players who joined a challenge and lets the user remove them, loading more as the list
 * scrolls. The joinedUsers flow drives the list, empty view and error container through
 * setJoinedPlayersState, and the sideEffects flow shows errors as snackbars. Row removals, page
 * requests and retries are all passed on to the view model. On back, the activity returns
 * RESULT_OK only if the view model reports changes.
 */
package com.dramebex.hole19.ui.challenges.edit.delete

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.ActivityDeleteChallengeUserBinding
import com.dramebex.hole19.databinding.GenericDs19EmptyContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toGone
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import hole19.ui.widgets.lists.H19RecyclerView

@AndroidEntryPoint
class EditChallengeDeleteUserActivity :
    Hilt_EditChallengeDeleteUserActivity<ActivityDeleteChallengeUserBinding>() {

    companion object {
        const val EXTRA_CHALLENGE_PUBLIC_ID = "extra_challengePublicId"

        fun buildEditChallengeDeleteUserIntent(context: Context, challengePublicId: String) =
            Intent(context, EditChallengeDeleteUserActivity::class.java).putExtras(
                bundleOf(EXTRA_CHALLENGE_PUBLIC_ID to challengePublicId)
            )
    }

    val viewModel by viewModels<EditChallengeDeleteUserViewModel>()

    /**
     * Lazy, so the adapter is built on first use; each row's remove action passes that item to
     * viewModel.removeUser.
     */
    val playersAdapter by lazy { ChallengeDeleteUserAdapter { viewModel.removeUser(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(
            binding.toolbarLayout,
            getString(R.string.challenges_edit_joinedPlayers)
        )

        binding.usersRecyclerView.apply {
            setAdapter(playersAdapter)
            setEmptyView(
                GenericDs19EmptyContainerBinding.inflate(layoutInflater).apply {
                    emptyContainerSecondaryMessage.toGone()
                }.root
            )
            addEndOfScrollListener {
                // The end-of-list flag is cleared before the next page is requested, so repeated
                // scrolling does not queue more loads. setJoinedPlayersState calls
                // resumeScrollEndListeners only after a successful state.
                alertEndOfListListener = false
                viewModel.loadNextPage()
            }
            setBottomPaddingWithInsets()
        }

        binding.errorContainer.buttonTryAgain.setOnClickListener { viewModel.refresh() }

        lifecycleScope.launch {
            // With CREATED, collection runs from creation until destroy, so updates still arrive
            // while the activity is stopped. collectLatest drops an unfinished render when a newer
            // state arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.joinedUsers.collectLatest {
                    setJoinedPlayersState(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest {
                    when (it) {
                        is EditChallengeDeleteUserSideEffect.ShowError -> SnackbarUtils.longShow(
                            binding.root,
                            it.exception.displayMessage(this@EditChallengeDeleteUserActivity)
                        )
                    }
                }
            }
        }

        // Otherwise the result keeps Activity's default, RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.hasChanges) setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The list stays visible during errors if it already has items, while the error container
     * shows on any error. For example, an error with zero items hides the list and shows only the
     * retry layout.
     */
    fun setJoinedPlayersState(joinedUsersUiState: JoinedUsersUiState) {
        binding.usersRecyclerView.setState(joinedUsersUiState.toRecyclerViewState())

        // When first load fails we show the error button layout
        binding.usersRecyclerView.isVisible =
            !(joinedUsersUiState.error != null && joinedUsersUiState.items.isEmpty())
        binding.errorContainer.root.isVisible = joinedUsersUiState.error != null

        if (joinedUsersUiState.error != null) {
            binding.errorContainer.errorTitle.text =
                joinedUsersUiState.error.displayMessage(this)
            // Returning here keeps the items already shown and skips resuming paging.
            return
        }

        // Loading or paging states leave the adapter's current list alone.
        if (joinedUsersUiState.isSuccess) {
            playersAdapter.submitList(joinedUsersUiState.items)
            binding.usersRecyclerView.resumeScrollEndListeners()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityDeleteChallengeUserBinding.inflate(inflater)
}

/**
 * The checks run in priority order: error, then loading, then paging, then empty. So a state that
 * is both loading and empty maps to LoadingState, not EmptyState.
 */
internal fun JoinedUsersUiState.toRecyclerViewState(): H19RecyclerView.RecyclerState =
    if (error != null) {
        H19RecyclerView.RecyclerState.ErrorState
    } else if (isLoading) {
        H19RecyclerView.RecyclerState.LoadingState
    } else if (isPaging) {
        H19RecyclerView.RecyclerState.FooterLoadingState
    } else if (items.isEmpty()) {
        H19RecyclerView.RecyclerState.EmptyState
    } else {
        H19RecyclerView.RecyclerState.SuccessState
    }
