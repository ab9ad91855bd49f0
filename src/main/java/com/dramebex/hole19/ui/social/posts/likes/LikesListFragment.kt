/*
 * Shows the users who liked a post as a list that loads page by page and refreshes on pull.
 * onViewCreated hands refresh and end-of-list events to the view model, then collects its view
 * state and side effects while the view is at least started. The arguments come from buildIntent:
 * the post id reaches the view model through getPostId, and the source screen is read when a user
 * row is tapped. Taps open that user's profile, and follow actions go back to the view model.
 */
package com.dramebex.hole19.ui.social.posts.likes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.app.ErrorDisplay
import com.dramebex.hole19.databinding.FragmentLikesListBinding
import com.dramebex.hole19.ui.social.common.H19SocialUserListAdapter
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The users who liked a post, loaded page by page; each can be followed or opened.
 */
@AndroidEntryPoint
class LikesListFragment : Hilt_LikesListFragment<FragmentLikesListBinding>() {

    /**
     * Scoped to this fragment, so the loaded pages and loading state survive a rebuild of the
     * view.
     */
    val viewModel: LikesListViewModel by viewModels()

    /**
     * Lazy, so it is first built in onViewCreated. The row tap reads the source screen from the
     * arguments at tap time, so it needs a fragment made by buildIntent.
     */
    private val userListAdapter by lazy {
        H19SocialUserListAdapter(
            FollowSource.ORGANIC,
            { socialUser, _ ->
                startActivity(
                    UserProfileActivity.buildStartIntent(
                        requireContext(),
                        socialUser.publicId,
                        requireArguments().getSerializable(EXTRA_USER_PROFILE_FROM_SCREEN) as UserProfileFromScreen
                    )
                )
            },
            { action -> viewModel.onFollowButtonAction(action) }
        )
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLikesListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            setAdapter(userListAdapter)
            // Starts in the loading state before any view state arrives; a non-loading state or an
            // error takes it out again.
            enterLoadingState()
            // A pull asks for a refresh of the list; reaching the end asks for the next page.
            setRefreshListener { viewModel.loadContent(refresh = true) }
            setEndOfListListener { viewModel.loadContent() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops the handling of an older state when a newer one arrives.
                // Collection stops when the view is stopped and starts again when it is started.
                viewModel.viewState.collectLatest { state ->
                    binding.recyclerView.loading(state.isLoading)
                    // While loading, the current list stays on screen.
                    if (!state.isLoading) {
                        userListAdapter.setSocialUserList(state.users)
                        binding.recyclerView.exitLoadingState()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Errors are collected apart from the list state, so showing one never waits on a
                // state update.
                viewModel.sideEffects.collectLatest { effect ->
                    when (effect) {
                        is LikesListSideEffect.ShowError -> {
                            ErrorDisplay.showGenericErrorSnackbar(binding.recyclerView)
                            // The error brings no new state, so the loading indicator is ended
                            // here.
                            binding.recyclerView.exitLoadingState()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Keys shared by buildIntent, the profile tap and getPostId.
         */
        const val EXTRA_POST_ID = "extra_post_id"
        const val EXTRA_USER_PROFILE_FROM_SCREEN = "extra_user_profile_from_screen"

        /**
         * Returns a new fragment instance, not an intent, with both arguments set.
         */
        fun buildIntent(postId: String, userProfileFromScreen: UserProfileFromScreen) =
            LikesListFragment().apply {
                arguments = bundleOf(
                    EXTRA_POST_ID to postId,
                    EXTRA_USER_PROFILE_FROM_SCREEN to userProfileFromScreen
                )
            }

        /**
         * buildIntent always sets the post id; a fragment made without it throws here.
         */
        fun getPostId(savedStateHandle: SavedStateHandle): String =
            requireNotNull(savedStateHandle.get<String>(EXTRA_POST_ID))
    }
}
