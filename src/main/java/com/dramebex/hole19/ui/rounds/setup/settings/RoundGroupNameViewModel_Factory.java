/*
 * Creates RoundGroupNameViewModel objects for Dagger from an analytics tracker provider and a
 * SavedStateHandle provider. create only stores the providers. get resolves both and hands them to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with objects the caller already has.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundGroupNameViewModel_Factory implements Factory<RoundGroupNameViewModel> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RoundGroupNameViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RoundGroupNameViewModel get() {
    // Both providers are resolved on every call, so each get returns a new view model built from
    // whatever tracker and saved state the providers return at that moment.
    return newInstance(analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static RoundGroupNameViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RoundGroupNameViewModel_Factory(analyticsTrackerProvider, savedStateHandleProvider);
  }

  public static RoundGroupNameViewModel newInstance(AnalyticsTracker analyticsTracker,
      SavedStateHandle savedStateHandle) {
    return new RoundGroupNameViewModel(analyticsTracker, savedStateHandle);
  }
}
