/*
 * Creates PremiumShowcaseViewModel instances for the Dagger graph from providers of a
 * UserAccountRepository, an AnalyticsTracker and a SavedStateHandle. The graph gets the factory
 * through create. Each get call draws one value from every provider and passes them to
 * newInstance, which calls the constructor. Unlike the facility factory, the repository comes
 * first and the SavedStateHandle last, and both get and newInstance must keep that order.
 */
package com.dramebex.hole19.uilegacy.premium;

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
public final class PremiumShowcaseViewModel_Factory implements Factory<PremiumShowcaseViewModel> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PremiumShowcaseViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PremiumShowcaseViewModel get() {
    // Each provider is called on every get and nothing is cached here, so their own scoping
    // decides whether instances are shared.
    return newInstance(userAccountRepositoryProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static PremiumShowcaseViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PremiumShowcaseViewModel_Factory(userAccountRepositoryProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Static, so the view model can be built directly from dependencies that a caller already has.
   */
  public static PremiumShowcaseViewModel newInstance(UserAccountRepository userAccountRepository,
      AnalyticsTracker analyticsTracker, SavedStateHandle savedStateHandle) {
    return new PremiumShowcaseViewModel(userAccountRepository, analyticsTracker, savedStateHandle);
  }
}
