/*
 * Drives the home social feed screen: it loads pages of posts, merges them with header cards,
 * friend carousels, ad slots and Braze content cards, and publishes the result as one UI state
 * flow. A load starts in getHomeFeed, which fetches the page and the friends-playing-now list in
 * parallel. setFeedItems then builds the item list through feedBundle, buildFeedItems and
 * buildPostsList, and stores the cursor that loadNextPage needs. Later user actions edit the
 * published list in place: updating post counters, hiding suggestions, dropping failed ad slots or
 * dismissed cards. One-off UI actions such as prompts, errors, navigation and URLs go out as side
 * effects rather than state.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.lifecycle.viewModelScope
import com.braze.models.cards.CaptionedImageCard
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.Screen
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.getOrEmpty
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.social.BrazeContentCardHelper
import com.dramebex.hole19.domain.social.FollowUserDelegate
import com.dramebex.hole19.domain.social.FriendSuggestionsManager
import com.dramebex.hole19.domain.social.SuggestionsContext
import com.dramebex.hole19.domain.social.models.FeedDataBundle
import com.dramebex.hole19.domain.social.models.PaginationMetadata
import com.dramebex.hole19.domain.social.models.Post
import com.dramebex.hole19.domain.social.models.PostType
import com.dramebex.hole19.domain.social.models.PostsBundle
import com.dramebex.hole19.domain.social.usecases.feed.GetHomeFeedCacheUseCase
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.models.LoadingState
import com.dramebex.hole19.ui.social.common.toListSocialUi
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.suggestions.FriendSuggestionsEvent
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import com.dramebex.hole19.ui.social.common.ui.PostEvent
import com.dramebex.hole19.ui.social.common.ui.PostEventDelegate
import com.dramebex.hole19.ui.social.common.ui.PostEventDelegateSideEffect
import com.dramebex.hole19.ui.social.feed.common.BrazeContentCard
import com.dramebex.hole19.ui.social.feed.common.BrazeContentCardsEvent
import com.dramebex.hole19.ui.social.feed.common.FeedItem
import com.dramebex.hole19.ui.social.feed.common.PostUiPropertiesResult
import com.dramebex.hole19.ui.social.feed.common.toBrazeContentCard
import com.dramebex.hole19.ui.social.feed.common.toPostUi
import com.dramebex.hole19.ui.social.feed.playingnow.FriendPlayingNowUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeFeedViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val getHomeFeedUseCase: GetHomeFeedCacheUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val premiumPreferences: PremiumPreferences,
    val postEventDelegate: PostEventDelegate,
    private val friendSuggestionsManager: FriendSuggestionsManager,
    private val followUserDelegate: FollowUserDelegate,
    private val brazeContentCardHelper: BrazeContentCardHelper,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val socialRepository: SocialRepository,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
) : SideEffectViewModel<HomeFeedSideEffect>() {

    /**
     * Cursor for the following page, taken from the last successful load. Null before the first
     * load and after the last page, and loadNextPage does nothing while it is null.
     */
    private var nextCursor: Long? = null
    /**
     * Kept in memory only and read when items are built. Setting it does not remove an
     * AddFriendsCard already in the list; the card disappears on the next build.
     */
    var wasAddFriendsCardDismissed = false

    private val _homeFeedUiState = MutableStateFlow(HomeFeedUiState())
    val homeFeedUiState: StateFlow<HomeFeedUiState> = _homeFeedUiState.asStateFlow()

    /**
     * The delegate is created with viewModelScope, so its work is tied to this ViewModel's
     * lifetime.
     */
    val adsDelegate: ReachCampaignAdsDelegate = adsDelegateFactory.create(viewModelScope)

    /**
     * The first load uses refresh = false with nextCursor still null, so it shows the full-screen
     * Loading state and requests the first page.
     */
    init {
        fetchFeed(refresh = false)
        showAddFriendsTooltipIfNeeded()
        viewModelScope.launch {
            // The prompt is emitted on every ViewModel creation until
            // onFeedNotificationPermissionPromptResponse records that it was seen.
            if (!userGeneralPreferences.hasSeenFeedNotificationPermissionPrompt()) {
                emitSideEffect(HomeFeedSideEffect.ShowNotificationPermissionPrompt)
            }
        }
    }

    /**
     * Callers set the loader state first; this method only fetches and then either replaces the
     * items or reports the failure.
     */
    fun getHomeFeed(cursor: Long? = null, refresh: Boolean) {
        viewModelScope.launch {
            val userAccount = userAccountRepository.getUserAccount()
            // Started before the feed request so both network calls run concurrently. runCatching
            // turns a failure into a Result, so await does not throw and a playing-now error
            // cannot fail the feed load.
            val friendsPlayingNowDeferred = viewModelScope.async {
                runCatching { getFriendsPlayingNow() }
            }

            getHomeFeedUseCase(
                cursor = cursor,
                isPullToRefresh = refresh,
                distanceUnit = userAccount.distanceUnit,
            ).onSuccess { postBundle ->
                val friendsPlayingNow = friendsPlayingNowDeferred.await().getOrEmpty()
                // Suggestions are fetched only when nobody is playing now, because buildFeedItems
                // shows at most one carousel and prefers the playing-now one.
                val friendSuggestions = if (friendsPlayingNow.isEmpty()) {
                    friendSuggestionsManager.getFriendSuggestions(SuggestionsContext.FEED).toListSocialUi()
                } else {
                    emptyList()
                }
                setFeedItems(postBundle, friendSuggestions, friendsPlayingNow)
            }.onFailure { error ->
                feedPostsFailure(error)
            }
        }
    }

    fun fetchFeedWithoutLoading() {
        getHomeFeed(cursor = null, refresh = true)
    }

    /**
     * Switches to the footer loader, which tells the UI that more items are being appended below
     * the list rather than that the whole feed is reloading.
     */
    fun loadNextPage() {
        if (nextCursor != null) {
            _homeFeedUiState.update { it.copy(loader = LoadingState.FooterLoading) }
            getHomeFeed(cursor = nextCursor, refresh = false)
        }
    }

    /**
     * Only the PostItem whose id matches gets new like and comment values. Every other item is
     * kept as the same object, and nothing changes if no post matches.
     */
    fun updatePost(postUiPropertiesResult: PostUiPropertiesResult) {
        _homeFeedUiState.update { uiState ->
            uiState.copy(
                items = uiState.items.map { item ->
                    if (item is FeedItem.PostItem && item.post.id == postUiPropertiesResult.postId) {
                        item.copy(
                            post = item.post.copy(
                                likesCount = postUiPropertiesResult.likesCount,
                                commentsCount = postUiPropertiesResult.commentsCount,
                                isLiked = postUiPropertiesResult.isLiked,
                            ),
                        )
                    } else {
                        item
                    }
                },
            )
        }
    }

    /**
     * Events are handled in a coroutine because removing a suggestion and following a user both
     * suspend.
     */
    fun onFriendSuggestionsEvent(event: FriendSuggestionsEvent) {
        viewModelScope.launch {
            when (event) {
                is FriendSuggestionsEvent.RemoveSuggestion -> removeSuggestion(event.userPublicId)
                is FriendSuggestionsEvent.FollowUser -> onFollowButtonAction(event.followButtonAction)
                is FriendSuggestionsEvent.NavigateToUserProfile -> emitSideEffect(HomeFeedSideEffect.OpenUserProfile(event.userPublicId))
            }
        }
    }

    fun onAddFriendsCardDismiss() {
        wasAddFriendsCardDismissed = true
    }

    fun onPostEvent(event: PostEvent) {
        viewModelScope.launch { postEventDelegate.onPostEvent(event) }
    }

    /**
     * Changes only the on-screen carousel; the suggestions manager is not told. If no carousel is
     * present, the items stay as they are.
     */
    fun hideSuggestion(userPublicId: String) {
        _homeFeedUiState.update { uiState ->
            uiState.copy(
                items = uiState.items.map { item ->
                    if (item is FeedItem.FriendSuggestionsCarousel) {
                        item.copy(users = item.users.filterNot { it.publicId == userPublicId })
                    } else item
                },
            )
        }
    }

    /**
     * The manager is updated first, so a later refreshSuggestions does not bring the removed user
     * back.
     */
    fun removeSuggestion(userPublicId: String) {
        viewModelScope.launch {
            friendSuggestionsManager.removeSuggestion(userPublicId)
            hideSuggestion(userPublicId)
        }
    }

    /**
     * Replaces the users of any suggestions carousel with a freshly fetched list. It does not add
     * a carousel when the feed has none.
     */
    fun refreshSuggestions() {
        viewModelScope.launch {
            val suggestions = friendSuggestionsManager.getFriendSuggestions(SuggestionsContext.FEED).toListSocialUi()
            _homeFeedUiState.update { uiState ->
                uiState.copy(
                    items = uiState.items.map { item ->
                        if (item is FeedItem.FriendSuggestionsCarousel) {
                            item.copy(users = suggestions)
                        } else item
                    },
                )
            }
        }
    }

    /**
     * slotIndex is the adCounter value that buildPostsList assigned, so 0 is the first ad slot in
     * the list. Only the first matching slot is removed, and an unknown index leaves the list
     * unchanged.
     */
    fun removeReachCampaignSlot(slotIndex: Int) {
        val currentItems = homeFeedUiState.value.items
        val index = currentItems.indexOfFirst { it is FeedItem.ReachCampaign && it.slotIndex == slotIndex }
        if (index != -1) {
            val updated = currentItems.toMutableList()
            updated.removeAt(index)
            _homeFeedUiState.update { it.copy(items = updated) }
        }
    }

    /**
     * Both properties pass the post event delegate's flows straight through, so the screen can
     * observe them from this ViewModel.
     */
    val postEventState: StateFlow<Boolean>
        get() = postEventDelegate.isLoading

    val postEventSideEffects: SharedFlow<PostEventDelegateSideEffect>
        get() = postEventDelegate.sideEffects

    /**
     * The position from the ad slot is the slot index used by removeReachCampaignSlot, not a
     * position in the list.
     */
    fun onAdSlotLoadFailed(position: Int) {
        removeReachCampaignSlot(position)
    }

    fun setHasSeenAddFriendsTooltip() {
        viewModelScope.launch { userGeneralPreferences.setHasSeenAddFriendsTooltip(true) }
    }

    /**
     * A refresh shows the Refreshing loader, reloads Braze cards in a separate coroutine and
     * requests the first page. Otherwise it shows Loading and requests nextCursor. The card reload
     * is not awaited, so buildPostsList may still see the previous cards.
     */
    fun fetchFeed(refresh: Boolean) {
        _homeFeedUiState.update { it.copy(loader = if (refresh) LoadingState.Refreshing else LoadingState.Loading) }
        if (refresh) {
            viewModelScope.launch { brazeContentCardHelper.refreshContentCards() }
            fetchFeedWithoutLoading()
        } else {
            getHomeFeed(nextCursor, refresh = false)
        }
    }

    fun showAddFriendsTooltipIfNeeded() {
        viewModelScope.launch {
            val hasSeenTooltip = userGeneralPreferences.hasSeenAddFriendsTooltip()
            if (!hasSeenTooltip) {
                emitSideEffect(HomeFeedSideEffect.ShowAddFriendsTooltip)
            }
        }
    }

    /**
     * Called only after a successful page fetch. The whole item list is replaced by the list built
     * from this bundle, and the loader is reset to Idle.
     */
    private suspend fun setFeedItems(
        postBundle: PostsBundle,
        friendSuggestionsUi: List<SocialUserUi>,
        friendsPlayingNow: List<FriendPlayingNowUi>,
    ) {
        val userAccount = userAccountRepository.getUserAccount()
        val feedDataBundle = feedBundle(postBundle, userAccount)

        // requestCursor is non-null only when this page was requested with a cursor, so the
        // load-more event is tracked for later pages and not for the first one.
        if (feedDataBundle.requestCursor != null) {
            analyticsTracker.track(AnalyticsEvent.FeedLoadMoreContent)
        }

        nextCursor = feedDataBundle.nextCursor
        val feedItems = buildFeedItems(feedDataBundle, friendSuggestionsUi, friendsPlayingNow)

        _homeFeedUiState.update {
            it.copy(
                loader = LoadingState.Idle,
                items = feedItems,
            )
        }
    }

    /**
     * With items already on screen, the error is kept in state and the list stays visible. With an
     * empty feed, a ShowError side effect is emitted instead and the state error is null.
     */
    private fun feedPostsFailure(t: Throwable) {
        val h19Exception = t.asH19Exception()

        _homeFeedUiState.update { currentUiState ->
            currentUiState.copy(
                loader = LoadingState.Idle,
                error = if (homeFeedUiState.value.items.isNotEmpty()) h19Exception else null,
            )
        }

        if (homeFeedUiState.value.items.isEmpty()) {
            emitSideEffect(HomeFeedSideEffect.ShowError(h19Exception))
        }

        Log.e(t)
    }

    /**
     * Posts flagged with an unknown type are dropped here, before any UI mapping or ad counting.
     */
    private fun feedBundle(postBundle: PostsBundle, account: UserAccount): FeedDataBundle {
        val paginationMetadata = PaginationMetadata(
            postBundle.requestCursor,
            postBundle.nextCursor,
        )
        val posts = postBundle.posts.filterNot { it.isTypeUnknown }
        return FeedDataBundle(
            paginationMetadata = paginationMetadata,
            postList = posts,
            userAccount = account,
        )
    }

    /**
     * Header order is fixed: premium teaser, then the add-friends card, then one carousel, and
     * after them the posts.
     */
    private suspend fun buildFeedItems(
        bundle: FeedDataBundle,
        friendSuggestionsUi: List<SocialUserUi>,
        friendsPlayingNow: List<FriendPlayingNowUi>,
    ): List<FeedItem> {
        val postItems = buildPostsList(
            posts = bundle.postList,
            currentUserPublicId = bundle.userAccount.publicId,
            areAdsEnabled = bundle.userAccount.areAdsEnabled(),
        )
        val headerItems = buildList {
            if (!bundle.userAccount.isPremium) {
                add(
                    FeedItem.PremiumTeaser(
                        isEligibleForFreeTrial = premiumPreferences.isEligibleForFreeTrial(),
                    ),
                )
            }
            // followingCount <= 1 means users following zero or one person still see the card
            // until they dismiss it.
            if (!wasAddFriendsCardDismissed && bundle.userAccount.followingCount <= 1) {
                add(FeedItem.AddFriendsCard)
            }
            if (friendsPlayingNow.isNotEmpty()) {
                add(FeedItem.FriendsPlayingNowCarousel(friendsPlayingNow))
            } else if (friendSuggestionsUi.isNotEmpty()) {
                add(FeedItem.FriendSuggestionsCarousel(friendSuggestionsUi))
            }
        }

        // The empty state is added when no real content survives. For example, if every post is a
        // reach campaign, ads are disabled and there are no cards, postItems is empty and the
        // EmptyState item follows the headers.
        return if (postItems.any { it is FeedItem.PostItem || it is FeedItem.ReachCampaign || it is FeedItem.BrazeCard }) {
            headerItems + postItems
        } else {
            headerItems + FeedItem.EmptyState + postItems
        }
    }

    /**
     * True after the 2nd, 4th, 6th and later even-numbered regular posts. A count of zero never
     * qualifies.
     */
    private fun shouldInsertBrazeCard(postCount: Int): Boolean {
        return postCount > 0 && postCount % 2 == 0
    }

    /**
     * Needs a card left in the iterator and a last item that is not already a BrazeCard, so two
     * cards are never placed next to each other.
     */
    private fun canInsertBrazeCard(iterator: Iterator<CaptionedImageCard>, items: List<FeedItem>): Boolean {
        return iterator.hasNext() && items.lastOrNull() !is FeedItem.BrazeCard
    }

    // Braze cards take the place of reach campaign slots and are also placed after every second post.
    private suspend fun buildPostsList(
        posts: List<Post>,
        currentUserPublicId: String,
        areAdsEnabled: Boolean,
    ): List<FeedItem> {
        // Counts reach-campaign slots in the order they are added, so slot indexes run 0, 1, 2
        // within one build.
        var adCounter = 0
        val cards = brazeContentCardHelper.fetchContentCards()
        // Without cards, each reach campaign becomes an ad slot if ads are enabled and is dropped
        // if not. Other posts map one-to-one, and the index from mapIndexedNotNull is unused.
        if (cards.isEmpty()) {
            return posts.mapIndexedNotNull { _, post ->
                when {
                    post.type == PostType.REACH_CAMPAIGN && areAdsEnabled ->
                        FeedItem.ReachCampaign(adCounter++)

                    post.type != PostType.REACH_CAMPAIGN ->
                        FeedItem.PostItem(post.toPostUi(currentUserPublicId))

                    else -> null
                }
            }
        }

        // Counts regular posts only. Ad and card items do not advance the every-second-post rule.
        var postCounter = 0
        val feedItems = mutableListOf<FeedItem>()
        // A single iterator is shared by both placement paths, so cards are used in order and each
        // one at most once.
        val remainingCards = cards.iterator()

        posts.forEach { post ->
            if (post.type == PostType.REACH_CAMPAIGN) {
                // A reach campaign is taken by the next Braze card when possible. It falls back to
                // an ad slot only if ads are enabled and the last item is not a card. Otherwise
                // the campaign is dropped.
                if (canInsertBrazeCard(remainingCards, feedItems)) {
                    feedItems += FeedItem.BrazeCard(cards = remainingCards.next().toBrazeContentCard())
                } else if (areAdsEnabled &&
                    (feedItems.isEmpty() || feedItems.last() !is FeedItem.BrazeCard)
                ) {
                    feedItems += FeedItem.ReachCampaign(adCounter++)
                }
            } else {
                feedItems += FeedItem.PostItem(post.toPostUi(currentUserPublicId))
                postCounter++

                if (shouldInsertBrazeCard(postCounter) && canInsertBrazeCard(remainingCards, feedItems)) {
                    feedItems += FeedItem.BrazeCard(cards = remainingCards.next().toBrazeContentCard())
                }
            }
        }

        return feedItems
    }

    /**
     * Opening a card tracks the tap before emitting the URL side effect, so the tap is recorded
     * even if the URL cannot be opened.
     */
    fun onBrazeCardsEvent(event: BrazeContentCardsEvent) {
        when (event) {
            is BrazeContentCardsEvent.DismissCard -> removeBrazeCard(event.card)
            is BrazeContentCardsEvent.OpenCardAction -> {
                trackBrazeCardClicked(event.card)
                emitSideEffect(HomeFeedSideEffect.OpenUrl(event.card.actionUrl))
            }

            is BrazeContentCardsEvent.BrazeCardShown -> {
                trackCardDisplayed(event.card)
            }
        }
    }

    private fun trackCardDisplayed(card: BrazeContentCard) {
        analyticsTracker.track(
            AnalyticsEvent.FeedContentCardDisplayed(
                id = card.id,
                title = card.title,
            ),
        )
    }

    private fun trackBrazeCardClicked(card: BrazeContentCard) {
        analyticsTracker.track(
            AnalyticsEvent.FeedContentCardTap(
                id = card.id,
                title = card.title,
            ),
        )
    }

    /**
     * Cards are matched by id. Tracking, removal through the helper and the list update happen
     * only when the card is actually in the list.
     */
    private fun removeBrazeCard(card: BrazeContentCard) {
        val currentItems = homeFeedUiState.value.items
        val index = currentItems.indexOfFirst { it is FeedItem.BrazeCard && it.cards.id == card.id }

        if (index != -1) {
            val updatedItems = currentItems.toMutableList()
            updatedItems.removeAt(index)

            analyticsTracker.track(
                AnalyticsEvent.FeedContentCardDismiss(
                    id = card.id,
                    title = card.title,
                ),
            )
            brazeContentCardHelper.removeContentCard(card.id)
            _homeFeedUiState.update { it.copy(items = updatedItems) }
        }
    }

    /**
     * The suggestion is hidden only when the follow result yields a user id; a null id leaves the
     * carousel unchanged.
     */
    fun onFollowButtonAction(action: FollowButtonAction) {
        viewModelScope.launch {
            val userPublicId = followUserDelegate.onFollowButtonAction(action).userPublicId()
            if (userPublicId != null) {
                hideSuggestion(userPublicId)
            }
        }
    }

    /**
     * Saving the flag stops init from emitting the prompt again for later ViewModel instances. The
     * event is tracked after the flag is saved.
     */
    fun onFeedNotificationPermissionPromptResponse() {
        viewModelScope.launch {
            userGeneralPreferences.setHasSeenFeedNotificationPermissionPrompt(true)
            analyticsTracker.track(AnalyticsEvent.EnableNotificationsPromptShown(screen = Screen.FEED))
        }
    }

    /**
     * Returns an empty list when the server feature is off, without a network call. The shown
     * event is tracked with the number of friends, and only when that number is above zero.
     */
    suspend fun getFriendsPlayingNow(): List<FriendPlayingNowUi> {
        if (!isServerFeatureAvailableUseCase(Feature.FRIENDS_PLAYING_NOW)) return emptyList()
        return socialRepository.fetchFriendsPlayingNow()
            .map { FriendPlayingNowUi(it) }
            .also { if (it.isNotEmpty()) analyticsTracker.track(AnalyticsEvent.FriendsPlayingNowShown(it.size)) }
    }
}
