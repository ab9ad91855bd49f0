package com.dramebex.hole19.domain.social

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.SuggestionsContext as AnalyticsSuggestionsContext
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.social.models.SocialUserModel
import com.dramebex.hole19.features.Feature
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

class FriendSuggestionsManager @Inject constructor(
    private val socialRepository: SocialRepository,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val analyticsTracker: AnalyticsTracker,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
) {
    object FriendSuggestionsConfig {
        /*
         * DEBUG
         * For test and debug purposes, set the configuration variables to "fast" values. Lookup "fast" for the different fields.
         * The friend suggestions will refresh after 1 minute, a session lasts 5 minutes and won't be started more than once per 15 minutes.
         * For production, switch to "normal" values.
         */

        private val normalSessionDuration = 12.hours
        private val normalRefreshDuration = 1.hours
        private val normalPresentationInterval = 30.days

        private val fastSessionDuration = 5.minutes
        private val fastRefreshDuration = 1.minutes
        private val fastPresentationInterval = 15.minutes

        // Configs
        val presentationInterval = normalPresentationInterval
        val sessionDuration = normalSessionDuration
        // Feed suggestions session duration is synchronized with the standard suggestions session duration
        val feedSessionDuration = sessionDuration
        val refreshDuration = normalRefreshDuration
    }

    suspend fun getFriendSuggestions(context: SuggestionsContext): List<SocialUserModel> {
        // First, check if server actually supports friend suggestions
        if (!isServerFeatureAvailableUseCase(Feature.FRIEND_SUGGESTIONS)) {
            // Returning here skips updateSuggestions, so cached suggestions are left alone while
            // the feature is off.
            return emptyList()
        }

        if (!canShowSuggestions(context)) {
            return emptyList()
        }

        // Always update last session start date when an actual server call is done
        if (context != SuggestionsContext.USER_SEARCH) {
            // This runs on every successful non-search call, not just at session start, so the
            // 30-day presentation interval counts from the last time suggestions were shown.
            userGeneralPreferences.setSuggestionsLastSessionStartDate()
        }

        // valueOf throws IllegalArgumentException unless the analytics enum has a constant with
        // the same name as every SuggestionsContext value, so both enums must be kept in step.
        analyticsTracker.trackSuggestionsShow(AnalyticsSuggestionsContext.valueOf(context.name))

        return socialRepository.getSuggestedFriends()
    }

    suspend fun removeSuggestion(suggestionId: String) {
        socialRepository.removeSuggestion(suggestionId)
    }

    private suspend fun canShowSuggestions(context: SuggestionsContext): Boolean {
        // This runs before any check, including for user searches and calls that end up showing
        // nothing.
        updateSuggestions()

        // User searches aren't bound by initiate session, nor do they initiate new ones.
        if (context == SuggestionsContext.USER_SEARCH) return true

        // Always show suggestions if session is already started
        if (hasValidSession()) return true

        // Start a new session once the presentation interval has passed
        if (canStartNewSuggestionsSession()) {
            userGeneralPreferences.setSuggestionsSessionStartDate()
            return true
        }

        // Only show suggestions in feed based on respective conditions
        if (context == SuggestionsContext.FEED) {
            // Always show suggestions in feed if session is already started
            if (hasValidFeedSession()) return true

            // Start a new feed session when a new friend is followed
            if (canStartNewFeedSuggestionsSession()) {
                userGeneralPreferences.setSuggestionsLastSessionDateAfterFollowStart()
                // Clearing the flag means one new follow starts at most one feed session.
                userGeneralPreferences.setSuggestionsShownInFeedAfterNewFollow(false)
                return true
            }
        }

        return false
    }

    private suspend fun hasValidSession(): Boolean {
        val sessionInterval = System.currentTimeMillis() - userGeneralPreferences.suggestionsSessionStartDate()
        // The comparison is strict, so a session exactly 12 hours old has expired.
        return sessionInterval.milliseconds < FriendSuggestionsConfig.sessionDuration
    }

    private suspend fun hasValidFeedSession(): Boolean {
        val sessionInterval = System.currentTimeMillis() - userGeneralPreferences.suggestionsLastSessionDateAfterFollowStart()
        return sessionInterval.milliseconds < FriendSuggestionsConfig.feedSessionDuration
    }

    private suspend fun canStartNewSuggestionsSession(): Boolean {
        val timeFromLastSession = System.currentTimeMillis() - userGeneralPreferences.suggestionsLastSessionStartDate()
        // The comparison is strict, so exactly 30 days is not enough to start a new session.
        return timeFromLastSession.milliseconds > FriendSuggestionsConfig.presentationInterval
    }

    private suspend fun canStartNewFeedSuggestionsSession(): Boolean {
        // Can't start a new feed session if an active session already exists
        if (hasValidSession()) return false
        // Only start a new one if the new-follow flag for the feed is set
        return userGeneralPreferences.suggestionsShownInFeedAfterNewFollow()
    }

    private suspend fun updateSuggestions() {
        val timeFromLastUpdate = System.currentTimeMillis() - userGeneralPreferences.suggestionsLastUpdateDate()
        // For example, if the last update was 90 minutes ago, that is more than 1 hour, so cached
        // suggestions are deleted and the update date is reset.
        if (timeFromLastUpdate.milliseconds > FriendSuggestionsConfig.refreshDuration) {
            invalidateFriendSuggestions()
            userGeneralPreferences.setSuggestionsLastUpdateDate()
        }
    }

    suspend fun invalidateFriendSuggestions() {
        socialRepository.deleteSuggestedFriends()
    }
}
