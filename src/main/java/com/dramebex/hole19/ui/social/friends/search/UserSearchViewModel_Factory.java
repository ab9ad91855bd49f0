/*
 * Builds UserSearchViewModel instances from six providers supplied at construction. get() calls
 * every provider once and passes the results to newInstance, which calls the view model
 * constructor. The order is saved state handle, search use case, analytics tracker, follow
 * delegate, social repository, suggestions manager. create is a static form of the constructor,
 * and newInstance lets a caller that already holds the six values skip the providers entirely.
 */
package com.dramebex.hole19.ui.social.friends.search;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.domain.social.FollowUserDelegate;
import com.dramebex.hole19.domain.social.FriendSuggestionsManager;
import com.dramebex.hole19.domain.social.usecases.buddies.SearchUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserSearchViewModel_Factory implements Factory<UserSearchViewModel> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<FollowUserDelegate> followUserDelegateProvider;
    public final Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<SearchUserUseCase> searchUserUseCaseProvider;
    public final Provider<SocialRepository> socialRepositoryProvider;

    /**
     * Parameter order mirrors the view model constructor, not the alphabetical order of the fields
     * above. create uses the same order, so both must change together if the constructor's
     * parameters change.
     */
    public UserSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<SearchUserUseCase> searchUserUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FollowUserDelegate> followUserDelegateProvider, Provider<SocialRepository> socialRepositoryProvider, Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.searchUserUseCaseProvider = searchUserUseCaseProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.followUserDelegateProvider = followUserDelegateProvider;
        this.socialRepositoryProvider = socialRepositoryProvider;
        this.friendSuggestionsManagerProvider = friendSuggestionsManagerProvider;
    }

    @Override
    public UserSearchViewModel get() {
        // Each call yields a new view model and asks every provider for a value again. Whether
        // dependencies are shared between view models depends on how each provider's binding is
        // scoped.
        return newInstance(this.savedStateHandleProvider.get(), this.searchUserUseCaseProvider.get(), this.analyticsTrackerProvider.get(), this.followUserDelegateProvider.get(), this.socialRepositoryProvider.get(), this.friendSuggestionsManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same six providers in the same order.
     */
    public static UserSearchViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<SearchUserUseCase> searchUserUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FollowUserDelegate> followUserDelegateProvider, Provider<SocialRepository> socialRepositoryProvider, Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider) {
        return new UserSearchViewModel_Factory(savedStateHandleProvider, searchUserUseCaseProvider, analyticsTrackerProvider, followUserDelegateProvider, socialRepositoryProvider, friendSuggestionsManagerProvider);
    }

    /**
     * Bypasses the providers and constructs the view model directly from values the caller already
     * has.
     */
    public static UserSearchViewModel newInstance(SavedStateHandle savedStateHandle, SearchUserUseCase searchUserUseCase, AnalyticsTracker analyticsTracker, FollowUserDelegate followUserDelegate, SocialRepository socialRepository, FriendSuggestionsManager friendSuggestionsManager) {
        return new UserSearchViewModel(savedStateHandle, searchUserUseCase, analyticsTracker, followUserDelegate, socialRepository, friendSuggestionsManager);
    }
}
