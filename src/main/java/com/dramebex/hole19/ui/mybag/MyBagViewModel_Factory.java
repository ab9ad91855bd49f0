/*
 * Builds MyBagViewModel from four providers: a clubs repository, an analytics tracker, a
 * saved-state handle and an ads delegate factory. create only stores the providers, without
 * calling them. Each get call asks every provider for a value and passes the values to
 * newInstance, so a new view model is built per call. newInstance can also be called directly with
 * ready values.
 */
package com.dramebex.hole19.ui.mybag;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.data.repository.ClubsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyBagViewModel_Factory implements Factory<MyBagViewModel> {
  /**
   * Providers are held rather than values, so dependencies are resolved again on each get call. A
   * scoped provider may still return the same instance every time.
   */
  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  public MyBagViewModel_Factory(Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
  }

  @Override
  public MyBagViewModel get() {
    // Values are pulled in constructor parameter order. If any provider throws, no view model is
    // built.
    return newInstance(clubsRepositoryProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get(), adsDelegateFactoryProvider.get());
  }

  public static MyBagViewModel_Factory create(
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    return new MyBagViewModel_Factory(clubsRepositoryProvider, analyticsTrackerProvider, savedStateHandleProvider, adsDelegateFactoryProvider);
  }

  /**
   * The argument order must match MyBagViewModel's constructor. get routes through here, so
   * construction lives in one place.
   */
  public static MyBagViewModel newInstance(ClubsRepository clubsRepository,
      AnalyticsTracker analyticsTracker, SavedStateHandle savedStateHandle,
      ReachCampaignAdsDelegateFactory reachCampaignAdsDelegateFactory) {
    return new MyBagViewModel(clubsRepository, analyticsTracker, savedStateHandle, reachCampaignAdsDelegateFactory);
  }
}
