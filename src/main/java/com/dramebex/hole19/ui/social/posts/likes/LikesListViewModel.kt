/*
 * Loads the users who liked a post, page by page, into view state, and applies follow-button
 * actions to that list. loadContent sets the loading flag and fetches a page for the post id from
 * saved state, using the stored cursor. It maps the response with the current user's public id and
 * merges it with earlier pages, then saves the next cursor. A failure is logged, clears the
 * loading flag and emits an error side effect.
 */
package com.dramebex.hole19.ui.social.posts.likes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.social.FollowUserDelegate
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import com.dramebex.hole19.ui.social.posts.likes.events.PostLikesEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class LikesListViewModel @Inject constructor(
	private val userAccountRepository: UserAccountRepository,
	private val activitiesApi: ActivitiesAPIV2,
	private val followUserDelegate: FollowUserDelegate,
	savedStateHandle: SavedStateHandle,
) : ViewStateViewModel<LikesListState, LikesListSideEffect>(LikesListState()) {

	private val postId: String = LikesListFragment.getPostId(savedStateHandle)
	/**
	 * Null means the next load fetches the first page.
	 */
	private var nextCursor: Long? = null

	init {
		loadContent()
	}

	fun loadContent(refresh: Boolean = false) = updateState {
		copy(isLoading = true)
	}.also {
		// Clearing the cursor also makes the merge below discard users already shown.
		if (refresh) nextCursor = null
		viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
			Log.e(exception)
			viewModelScope.launch {
				updateState {
					copy(isLoading = false)
				}
				emitSideEffect(LikesListSideEffect.ShowError.INSTANCE)
			}
		}) {
			val likesResponse = activitiesApi.getPostLikes(
				postId,
				nextCursor,
				null,
				null,
			)
			val userPublicId = userAccountRepository.getUserPublicId()
			val likesUsers = PostLikesEvent(userPublicId, likesResponse).users

			// Without a cursor this is the first page, so earlier users are dropped
			val previousUsers = if (nextCursor == null) emptyList() else viewState.value.users

			// distinctBy keeps the first occurrence, so [A,B] plus [B,C] gives [A,B,C].
			updateState {
				copy(
					users = (previousUsers + likesUsers).distinctBy { user -> user.publicId },
					isLoading = false
				)
			}

			// Saved last so the first-page check above uses the cursor sent with this request.
			nextCursor = likesResponse.paging.nextCursor
		}
	}

	fun onFollowButtonAction(
		action: FollowButtonAction
	) {
		// Failures are only logged, leaving the list unchanged.
		viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
			Log.e(exception)
		}) {
			val result = followUserDelegate.onFollowButtonAction(
				action,
				viewState.value.users,
			)
			updateState {
				copy(users = result.usersList)
			}
		}
	}
}
