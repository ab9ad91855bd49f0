/*
 * Builds SideGamesViewModel instances from seven dependency providers. The constructor and create
 * store the providers, and get asks each one for a value and then hands all seven to newInstance.
 * newInstance calls the view-model constructor in a fixed order: use case, identifier provider,
 * round repository, connectivity manager, analytics tracker, user account repository, saved state.
 * The factory keeps no instances, so every get call builds a new view model.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.rounds.sidegames.usecases.CreateOrUpdateSideGameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SideGamesViewModel_Factory implements Factory<SideGamesViewModel> {
    /**
     * Fields are listed alphabetically, but the constructor assigns them by parameter position, so
     * the declaration order does not matter.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<CreateOrUpdateSideGameUseCase> createOrUpdateSideGameUseCaseProvider;
    public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;
    public final Provider<RoundRepository> roundRepositoryProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;
    public final Provider<UserAccountRepository> userAccountRepositoryProvider;

    /**
     * Parameter order must match the call sites; swapping two providers of different types would
     * fail to compile, but the order is what ties each provider to its field.
     */
    public SideGamesViewModel_Factory(Provider<CreateOrUpdateSideGameUseCase> provider, Provider<UniqueIdentifierProvider> provider2, Provider<RoundRepository> provider3, Provider<NetworkConnectivityManager> provider4, Provider<AnalyticsTracker> provider5, Provider<UserAccountRepository> provider6, Provider<SavedStateHandle> provider7) {
        this.createOrUpdateSideGameUseCaseProvider = provider;
        this.uniqueIdentifierProvider = provider2;
        this.roundRepositoryProvider = provider3;
        this.networkConnectivityManagerProvider = provider4;
        this.analyticsTrackerProvider = provider5;
        this.userAccountRepositoryProvider = provider6;
        this.savedStateHandleProvider = provider7;
    }

    @Override
    public SideGamesViewModel get() {
        // Each call pulls a value from every provider, so any scoping or caching is decided by the
        // providers, not here.
        return newInstance(this.createOrUpdateSideGameUseCaseProvider.get(), this.uniqueIdentifierProvider.get(), this.roundRepositoryProvider.get(), this.networkConnectivityManagerProvider.get(), this.analyticsTrackerProvider.get(), this.userAccountRepositoryProvider.get(), this.savedStateHandleProvider.get());
    }

    public static SideGamesViewModel_Factory create(Provider<CreateOrUpdateSideGameUseCase> provider, Provider<UniqueIdentifierProvider> provider2, Provider<RoundRepository> provider3, Provider<NetworkConnectivityManager> provider4, Provider<AnalyticsTracker> provider5, Provider<UserAccountRepository> provider6, Provider<SavedStateHandle> provider7) {
        // Returns a new factory on each call; nothing is shared between factories.
        return new SideGamesViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static SideGamesViewModel newInstance(CreateOrUpdateSideGameUseCase createOrUpdateSideGameUseCase, UniqueIdentifierProvider uniqueIdentifierProvider, RoundRepository roundRepository, NetworkConnectivityManager networkConnectivityManager, AnalyticsTracker analyticsTracker, UserAccountRepository userAccountRepository, SavedStateHandle savedStateHandle) {
        // Argument order must match SideGamesViewModel's constructor exactly.
        return new SideGamesViewModel(createOrUpdateSideGameUseCase, uniqueIdentifierProvider, roundRepository, networkConnectivityManager, analyticsTracker, userAccountRepository, savedStateHandle);
    }
}
