/*
 * Builds PlayerSearchViewModel instances for dependency injection. The three providers are stored
 * at construction. Each get call pulls a search user use case, an analytics tracker and a saved
 * state handle from them and passes them to newInstance, so every call yields a new view model.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.domain.social.usecases.buddies.SearchUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerSearchViewModel_Factory implements Factory<PlayerSearchViewModel> {
  public final Provider<SearchUserUseCase> searchUserUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlayerSearchViewModel_Factory(Provider<SearchUserUseCase> searchUserUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchUserUseCaseProvider = searchUserUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlayerSearchViewModel get() {
    // Argument order must match the view model constructor: use case, then tracker, then saved
    // state handle.
    return newInstance(searchUserUseCaseProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the constructor; it adds no caching.
   */
  public static PlayerSearchViewModel_Factory create(
      Provider<SearchUserUseCase> searchUserUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlayerSearchViewModel_Factory(searchUserUseCaseProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the view model without
   * any providers.
   */
  public static PlayerSearchViewModel newInstance(SearchUserUseCase searchUserUseCase,
      AnalyticsTracker analyticsTracker, SavedStateHandle savedStateHandle) {
    return new PlayerSearchViewModel(searchUserUseCase, analyticsTracker, savedStateHandle);
  }
}
