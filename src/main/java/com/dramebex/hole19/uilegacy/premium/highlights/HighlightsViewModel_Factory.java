/*
 * Dagger factory for HighlightsViewModel. It holds one provider per constructor dependency, and
 * get() resolves all four and hands them to the constructor, so each call yields a new view model.
 * The static create() wraps a set of providers into a factory. The static newInstance() builds the
 * model from values that are already resolved.
 */
package com.dramebex.hole19.uilegacy.premium.highlights;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightsViewModel_Factory implements Factory<HighlightsViewModel> {
  public final Provider<GetUserHighlightsUseCase> getUserHighlightsUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public HighlightsViewModel_Factory(
      Provider<GetUserHighlightsUseCase> getUserHighlightsUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getUserHighlightsUseCaseProvider = getUserHighlightsUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HighlightsViewModel get() {
    // Providers are read in constructor parameter order. Each may return a new or a shared
    // instance depending on its binding, and this factory caches nothing itself.
    return newInstance(getUserHighlightsUseCaseProvider.get(), userAccountRepositoryProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static HighlightsViewModel_Factory create(
      Provider<GetUserHighlightsUseCase> getUserHighlightsUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HighlightsViewModel_Factory(getUserHighlightsUseCaseProvider, userAccountRepositoryProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * The argument order must match the HighlightsViewModel constructor exactly. Reordering
   * parameters there needs the same change here and in get().
   */
  public static HighlightsViewModel newInstance(GetUserHighlightsUseCase getUserHighlightsUseCase,
      UserAccountRepository userAccountRepository, AnalyticsTracker analyticsTracker,
      SavedStateHandle savedStateHandle) {
    return new HighlightsViewModel(getUserHighlightsUseCase, userAccountRepository, analyticsTracker, savedStateHandle);
  }
}
