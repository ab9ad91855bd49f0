/*
 * Dagger factory that builds ChallengeViewModel from eight dependency providers. create or the
 * constructor only stores the providers. get asks each provider for a value at call time and hands
 * the values to newInstance, which calls the view model constructor in a fixed parameter order.
 * Every call to get makes a new view model, while whether its dependencies are shared depends on
 * how each provider is scoped.
 */
package com.dramebex.hole19.ui.challenges;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;
import com.dramebex.hole19.data.repository.ChallengesRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.challenges.usecases.JoinChallengeUseCase;
import com.dramebex.hole19.domain.challenges.usecases.SetPromotedChallengeJoinedUseCase;
import com.dramebex.hole19.domain.social.FollowUserDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ChallengeViewModel_Factory implements Factory<ChallengeViewModel> {
    /**
     * Fields are declared alphabetically but filled in the view model's parameter order. A new
     * dependency must therefore be wired by parameter position, not by where its field sits.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<ChallengesRepository> challengesRepositoryProvider;
    public final Provider<EndpointManager> endpointManagerProvider;
    public final Provider<FollowUserDelegate> followUserDelegateProvider;
    public final Provider<JoinChallengeUseCase> joinChallengeUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<SetPromotedChallengeJoinedUseCase> setPromotedChallengeJoinedUseCaseProvider;
    public final Provider<UserAccountRepository> userAccountRepositoryProvider;

    /**
     * Stores providers without calling them, so no dependency is created until get runs.
     */
    public ChallengeViewModel_Factory(Provider<SavedStateHandle> provider, Provider<ChallengesRepository> provider2, Provider<JoinChallengeUseCase> provider3, Provider<AnalyticsTracker> provider4, Provider<SetPromotedChallengeJoinedUseCase> provider5, Provider<FollowUserDelegate> provider6, Provider<UserAccountRepository> provider7, Provider<EndpointManager> provider8) {
        this.savedStateHandleProvider = provider;
        this.challengesRepositoryProvider = provider2;
        this.joinChallengeUseCaseProvider = provider3;
        this.analyticsTrackerProvider = provider4;
        this.setPromotedChallengeJoinedUseCaseProvider = provider5;
        this.followUserDelegateProvider = provider6;
        this.userAccountRepositoryProvider = provider7;
        this.endpointManagerProvider = provider8;
    }

    @Override
    public ChallengeViewModel get() {
        // Providers are queried in constructor order, saved state handle first and endpoint
        // manager last. If any provider throws, no view model is built.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (ChallengesRepository) this.challengesRepositoryProvider.get(), (JoinChallengeUseCase) this.joinChallengeUseCaseProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (SetPromotedChallengeJoinedUseCase) this.setPromotedChallengeJoinedUseCaseProvider.get(), (FollowUserDelegate) this.followUserDelegateProvider.get(), (UserAccountRepository) this.userAccountRepositoryProvider.get(), (EndpointManager) this.endpointManagerProvider.get());
    }

    /**
     * Static entry point used by the dependency graph; it adds nothing beyond calling the
     * constructor with the same argument order.
     */
    public static ChallengeViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<ChallengesRepository> provider2, Provider<JoinChallengeUseCase> provider3, Provider<AnalyticsTracker> provider4, Provider<SetPromotedChallengeJoinedUseCase> provider5, Provider<FollowUserDelegate> provider6, Provider<UserAccountRepository> provider7, Provider<EndpointManager> provider8) {
        return new ChallengeViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Static so a caller holding the values already can build the view model without going through
     * providers.
     */
    public static ChallengeViewModel newInstance(SavedStateHandle savedStateHandle, ChallengesRepository challengesRepository, JoinChallengeUseCase joinChallengeUseCase, AnalyticsTracker analyticsTracker, SetPromotedChallengeJoinedUseCase setPromotedChallengeJoinedUseCase, FollowUserDelegate followUserDelegate, UserAccountRepository userAccountRepository, EndpointManager endpointManager) {
        return new ChallengeViewModel(savedStateHandle, challengesRepository, joinChallengeUseCase, analyticsTracker, setPromotedChallengeJoinedUseCase, followUserDelegate, userAccountRepository, endpointManager);
    }
}
