/*
 * Builds LeaderboardWebViewViewModel from three stored providers. get() resolves each provider
 * once and passes the values to newInstance in the order savedStateHandle, analyticsTracker,
 * endpointManager, which matches the view model constructor.
 */
package com.dramebex.hole19.ui.livescoring;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardWebViewViewModel_Factory implements Factory<LeaderboardWebViewViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<EndpointManager> endpointManagerProvider;

  public LeaderboardWebViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EndpointManager> endpointManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.endpointManagerProvider = endpointManagerProvider;
  }

  @Override
  public LeaderboardWebViewViewModel get() {
    // Returns a new view model on every call. Providers are queried only here, never in the
    // constructor.
    return newInstance(savedStateHandleProvider.get(), analyticsTrackerProvider.get(), endpointManagerProvider.get());
  }

  public static LeaderboardWebViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EndpointManager> endpointManagerProvider) {
    return new LeaderboardWebViewViewModel_Factory(savedStateHandleProvider, analyticsTrackerProvider, endpointManagerProvider);
  }

  public static LeaderboardWebViewViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsTracker analyticsTracker, EndpointManager endpointManager) {
    // Builds the view model directly from values already resolved, with no providers involved.
    return new LeaderboardWebViewViewModel(savedStateHandle, analyticsTracker, endpointManager);
  }
}
