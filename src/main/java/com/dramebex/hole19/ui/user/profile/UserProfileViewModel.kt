/*
 * Backs a user profile screen, for either the signed-in user or another user, whose id may come
 * from the saved state. Construction starts a profile load; after that, calls from the screen
 * drive follow actions, friend suggestions, round notifications, follower removal and paged
 * loading of the activity feed. Profile state comes from two sources merged into one flow: direct
 * updates to _userProfileUiState, and states rebuilt from every follow result by
 * handleFollowUserUiState. The lateinit userProfile is shared and changed in place by several
 * methods. Any method that reads it needs a profile to be loaded first. One-off results reach the
 * screen as side effects.
 */
package com.dramebex.hole19.ui.user.profile

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.analytics.Screen
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.network.models.response.user.FriendshipCountersResponse
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.social.FollowUserDelegate
import com.dramebex.hole19.domain.social.FollowUserUiState
import com.dramebex.hole19.domain.social.FriendSuggestionsManager
import com.dramebex.hole19.domain.social.SuggestionsContext
import com.dramebex.hole19.domain.social.models.Post
import com.dramebex.hole19.domain.social.usecases.posts.FetchUserActivityFeedUseCase
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.domain.user.usecases.GetRemoteUserProfileUseCase
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.UserFollowStatus
import com.dramebex.hole19.ui.social.common.suggestions.FriendSuggestionsEvent
import com.dramebex.hole19.ui.social.common.toListSocialUi
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import com.dramebex.hole19.ui.social.common.ui.PostEvent
import com.dramebex.hole19.ui.social.common.ui.PostEventDelegate
import com.dramebex.hole19.ui.social.common.ui.PostEventDelegateSideEffect
import com.dramebex.hole19.ui.social.feed.common.toPostUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.orFalse
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UserProfileViewModel
@Inject
constructor(
  savedStateHandle: SavedStateHandle,
  internal val getRemoteUserProfileUseCase: GetRemoteUserProfileUseCase,
  internal val analyticsTracker: AnalyticsTracker,
  private val fetchUserActivityFeedUseCase: FetchUserActivityFeedUseCase,
  internal val socialRepository: SocialRepository,
  private val followUserDelegate: FollowUserDelegate,
  private val userAccountRepository: UserAccountRepository,
  val postEventDelegate: PostEventDelegate,
  internal val friendSuggestionsManager: FriendSuggestionsManager
) : SideEffectViewModel<UserProfileSideEffect>() {

  // Null when the screen got no id; userPublicId() then asks userAccountRepository for one
  // instead.
  private val userPublicId: String? = UserProfileFragment.getUserPublicId(savedStateHandle)
  internal val fromScreen: UserProfileFromScreen? =
    savedStateHandle["from_screen"]

  // Mutable because checkIfShouldAutoFollow clears it. A missing key reads as false through
  // orFalse.
  private var autoFollow: Boolean =
    savedStateHandle.get<Boolean>("extra_userProfile_autoFollow").orFalse()

  // Starts as null, and filterNotNull holds back that null, so followUserUiState emits nothing
  // until the first follow result is stored.
  private val _followUserUiState = MutableStateFlow<FollowUserUiState?>(null)
  val followUserUiState: Flow<FollowUserUiState> = _followUserUiState.asStateFlow().filterNotNull()

  internal val _userProfileUiState = MutableStateFlow<UserProfileUiState>(UserProfileUiState.Loading)
  // Either source can overwrite the other's last value. A null from handleFollowUserUiState is
  // dropped by mapNotNull, so the previous state stays.
  val userProfileUiState: StateFlow<UserProfileUiState> =
    merge(
      _userProfileUiState.asStateFlow(),
      followUserUiState.mapNotNull(::handleFollowUserUiState)
    ).stateIn(initialValue = UserProfileUiState.Loading)

  // Reading this before it is assigned throws. Only handleFollowUserUiState checks isInitialized;
  // the other methods that use it assume a loaded profile.
  lateinit var userProfile: UserProfile

  private val _userProfileActivityUiState =
    MutableStateFlow<UserProfileActivityUiState>(UserProfileActivityUiState.Loading)
  val userProfileActivityUiState: StateFlow<UserProfileActivityUiState> =
    _userProfileActivityUiState.stateIn(initialValue = UserProfileActivityUiState.Loading)

  val postEventState: StateFlow<Boolean> get() = postEventDelegate.isLoading

  val postEventSideEffects: SharedFlow<PostEventDelegateSideEffect> get() = postEventDelegate.sideEffects

  init {
    updateProfileDetails()
  }

  internal var nextCursor: Long? = null

  // Resolves the profile owner's id, preferring the one from saved state.
  internal suspend fun userPublicId() =
    if (userPublicId == null) {
      userAccountRepository.getUserPublicId()
    } else {
      userPublicId
    }

  @VisibleForTesting
  fun updateProfileDetails(forceRefresh: Boolean = false) {
    viewModelScope.launch {
      try {
        runUpdateProfileDetails(isPullToRefresh = forceRefresh)
      } catch (err: Throwable) {
        _userProfileUiState.update { UserProfileUiState.Error(err.asH19Exception()) }
      }
    }
  }

  // A null cursor means there is no next page yet, so the call does nothing.
  fun loadNextActivityPage() {
    if (nextCursor != null) {
      feedSource(isPaging = true)
    }
  }

  // A follow made from the suggestions list must not touch this profile's own follow state. Its
  // result is not stored; instead, the user named in the result is hidden from the suggestions. If
  // that id is null, the list is left alone.
  fun followButtonAction(action: FollowButtonAction, fromFriendSuggestions: Boolean = false) {
    viewModelScope.launch {
      val followUserUiState = followUserDelegate.onFollowButtonAction(action)
      if (fromFriendSuggestions) {
        followUserUiState.userPublicId()?.let(::hideFriendSuggestion)
      } else {
        _followUserUiState.update { followUserUiState }
      }
    }
  }

  // Only the Myself and Profile states carry suggestions; other states pass through unchanged.
  // Example: a list [a, b, c] with publicId b becomes [a, c]. The filter removes every entry with
  // that id.
  private fun hideFriendSuggestion(publicId: String) {
    _userProfileUiState.update { currentState ->
      when (currentState) {
        is UserProfileUiState.Myself -> {
          currentState.copy(
            friendSuggestions = currentState.friendSuggestions.filter { it.publicId != publicId }
          )
        }
        is UserProfileUiState.Profile -> {
          currentState.copy(
            friendSuggestions = currentState.friendSuggestions.filter { it.publicId != publicId }
          )
        }
        else -> currentState
      }
    }
  }

  // The manager removes the suggestion first. If that call throws, the coroutine ends before the
  // local list changes.
  fun removeFriendSuggestion(userPublicId: String) {
    viewModelScope.launch {
      friendSuggestionsManager.removeSuggestion(userPublicId)
      hideFriendSuggestion(userPublicId)
    }
  }

  fun onPostEvent(event: PostEvent) {
    viewModelScope.launch { postEventDelegate.onPostEvent(event) }
  }

  fun refresh() {
    updateProfileDetails(forceRefresh = true)
  }

  fun trackRequestNotificationsPermissionShown() {
    analyticsTracker.track(
      AnalyticsEvent.EnableNotificationsPromptShown(screen = Screen.USER_PROFILE)
    )
  }

  // The flag is cleared before the launch, so a second call made while the request is still
  // pending cannot send another auto-follow.
  internal fun checkIfShouldAutoFollow(userUi: SocialUserUi) {
    // only once
    if (!autoFollow) return

    autoFollow = false

    viewModelScope.launch {
      _followUserUiState.update {
        followUserDelegate.onAutoFollowRequest(
          userPublicId = userUi.publicId,
          currentStatus = userUi.followStatus(),
          followSource = FollowSource.AUTO_INVITE_OUTBOUND
        )
      }
    }
  }

  // If userPublicId is null, the !! throws inside the try. That failure is reported through the
  // error side effect. The local flag is updated only after the repository call succeeds.
  fun enableFriendRoundNotifications(enabled: Boolean) {
    viewModelScope.launch {
      try {
        socialRepository.enableFriendRoundNotifications(userPublicId!!, enabled)
        userProfile.hasRoundNotifications = enabled
        emitSideEffect(UserProfileSideEffect.ShowFriendRoundNotificationsChanged(enabled))
      } catch (err: Throwable) {
        emitSideEffect(
          UserProfileSideEffect.ShowFriendRoundNotificationsChangeError(err.asH19Exception())
        )
      }
    }
  }

  // Turning notifications off with enable = false asks for confirmation first. Any other case
  // flips the current value. Example: notifications on and enable = true gives
  // enableFriendRoundNotifications(false); notifications off gives
  // enableFriendRoundNotifications(true).
  fun toggleFriendRoundNotifications(enable: Boolean = false) {
    if (userProfile.hasRoundNotifications && !enable) {
      emitSideEffect(UserProfileSideEffect.ShowFriendRoundNotificationsOffConfirmation)
    } else {
      enableFriendRoundNotifications(!userProfile.hasRoundNotifications)
    }
  }

  // The dialog text uses the name from the loaded profile.
  fun removeFollowerConfirmation() {
    viewModelScope.launch {
      emitSideEffect(UserProfileSideEffect.RemoveFollowerConfirmation(userProfile.name))
    }
  }

  // blockUser returns fresh follower and following counts. These are copied into the shared
  // profile, which goes out with the side effect.
  fun removeFollower() {
    viewModelScope.launch {
      try {
        val friendship: FriendshipCountersResponse =
          socialRepository.blockUser(userPublicId = userPublicId())
        userProfile.numFollowers = friendship.followersCount
        userProfile.numFollowing = friendship.followingCount
        userProfile.isFollower = false
        emitSideEffect(UserProfileSideEffect.FollowerRemoved(userProfile))
      } catch (err: Throwable) {
        emitSideEffect(UserProfileSideEffect.ShowError(err.asH19Exception()))
      }
    }
  }

  // The suggestions context depends on whether the loaded profile belongs to the signed-in user.
  // The new list replaces the old one only in the Myself or Profile states.
  fun refreshFriendSuggestions() {
    viewModelScope.launch {
      val context = if (userProfile.isMyself) SuggestionsContext.ME else SuggestionsContext.USER_PROFILE
      val update = friendSuggestionsManager.getFriendSuggestions(context).toListSocialUi()
      _userProfileUiState.update { lastState ->
        when (lastState) {
          is UserProfileUiState.Myself -> {
            lastState.copy(friendSuggestions = update)
          }
          is UserProfileUiState.Profile -> {
            lastState.copy(friendSuggestions = update)
          }
          else -> lastState
        }
      }
    }
  }

  fun onSuggestedUserEvent(event: FriendSuggestionsEvent) {
    viewModelScope.launch {
      handleSuggestedUserEvent(
        event = event,
      )
    }
  }

  // Paging shows Refreshing, so posts already on screen can stay; a first load shows Loading.
  internal fun feedSource(isPaging: Boolean) {
    _userProfileActivityUiState.update {
      if (isPaging) UserProfileActivityUiState.Refreshing else UserProfileActivityUiState.Loading
    }

    viewModelScope.launch {
      val result =
        fetchUserActivityFeedUseCase(
          perspectiveUserId = userPublicId(),
          cursor = nextCursor,
          distanceUnit = userProfile.distanceUnit
        )

      if (result.isSuccess) {
        val segment = result.getOrThrow()
        // Storing a null cursor here stops further paging, because loadNextActivityPage then does
        // nothing.
        this@UserProfileViewModel.nextCursor = segment.nextCursor
        _userProfileActivityUiState.update {
          // This checks the raw list, so a page made only of unknown-type posts becomes a Success
          // with an empty list, not Empty.
          if (segment.posts.isEmpty()) {
            UserProfileActivityUiState.Empty(userProfile.isMyself, false)
          } else {
            UserProfileActivityUiState.Success(
              posts =
                segment.posts
                  .filterNot(Post::isTypeUnknown)
                  .map { it.toPostUi(userAccountRepository.getUserPublicId()) },
              isPaging = isPaging
            )
          }
        }
      } else {
        // On failure nextCursor keeps its old value, so the next page request retries the same
        // cursor.
        _userProfileActivityUiState.update {
          UserProfileActivityUiState.Error(
            TextResource.fromStringId(R.string.userProfile_activityLoadingError)
          )
        }
      }
    }
  }

  // Returns null until a profile is loaded, and mapNotNull drops that null. Following is true for
  // FollowingUser, or for a failure whose status is PUBLIC_FOLLOWING. Pending works the same way,
  // with SentFriendshipRequest or a PENDING failure.
  fun handleFollowUserUiState(followUserUiState: FollowUserUiState): UserProfileUiState? {
    if (!this::userProfile.isInitialized) return null
    userProfile.apply {
      isFollowing =
        (followUserUiState is FollowUserUiState.FollowingUser) ||
          (followUserUiState is FollowUserUiState.OnFailure &&
            followUserUiState.userFollowStatus == UserFollowStatus.PUBLIC_FOLLOWING)
      hasPendingFriendship =
        followUserUiState is FollowUserUiState.SentFriendshipRequest ||
          (followUserUiState is FollowUserUiState.OnFailure &&
            followUserUiState.userFollowStatus == UserFollowStatus.PENDING)

      // A private profile the user no longer follows must hide its activity, so the feed is reset
      // to Empty with clearPosts set.
      if (!isFollowing && isPrivate) {
        _userProfileActivityUiState.update {
          UserProfileActivityUiState.Empty(isMyself = isMyself, clearPosts = true)
        }
      }

      // For the signed-in user the cast is unchecked, so the current state is expected to be
      // Myself already. For other users the safe cast gives null, and the emission is dropped,
      // when the state is not Profile.
      return if (isMyself) {
        (_userProfileUiState.value as UserProfileUiState.Myself).copy(userProfile = this)
      } else {
        (_userProfileUiState.value as? UserProfileUiState.Profile)?.copy(userProfile = this)
      }
    }
  }
}
