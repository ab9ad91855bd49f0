/*
 * Builds ReachCampaignAdsDelegate objects that need two values only known at the call site, a
 * CoroutineScope and a CustomAdTargeting, plus two dependencies supplied through providers. The
 * providers are stored by the constructor or by create, and each get call reads them and hands all
 * four values to newInstance, which calls the delegate's constructor in that argument order.
 */
package com.dramebex.hole19.common.ads;

import com.dramebex.hole19.common.ads.domain.ReachCampaignAdAnalytics;
import com.dramebex.hole19.domain.ads.usecases.ObserveAdConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReachCampaignAdsDelegate_Factory {
  public final Provider<ObserveAdConfigUseCase> observeAdConfigUseCaseProvider;

  public final Provider<ReachCampaignAdAnalytics> adAnalyticsProvider;

  public ReachCampaignAdsDelegate_Factory(
      Provider<ObserveAdConfigUseCase> observeAdConfigUseCaseProvider,
      Provider<ReachCampaignAdAnalytics> adAnalyticsProvider) {
    this.observeAdConfigUseCaseProvider = observeAdConfigUseCaseProvider;
    this.adAnalyticsProvider = adAnalyticsProvider;
  }

  public ReachCampaignAdsDelegate get(CoroutineScope coroutineScope, CustomAdTargeting customAdTargeting) {
    // Each call asks both providers for a value, so whether two delegates share one use case or
    // analytics object depends on how those providers are bound.
    return newInstance(coroutineScope, customAdTargeting, observeAdConfigUseCaseProvider.get(), adAnalyticsProvider.get());
  }

  public static ReachCampaignAdsDelegate_Factory create(
      Provider<ObserveAdConfigUseCase> observeAdConfigUseCaseProvider,
      Provider<ReachCampaignAdAnalytics> adAnalyticsProvider) {
    return new ReachCampaignAdsDelegate_Factory(observeAdConfigUseCaseProvider, adAnalyticsProvider);
  }

  public static ReachCampaignAdsDelegate newInstance(CoroutineScope coroutineScope,
      CustomAdTargeting customAdTargeting, ObserveAdConfigUseCase observeAdConfigUseCase,
      ReachCampaignAdAnalytics adAnalytics) {
    return new ReachCampaignAdsDelegate(coroutineScope, customAdTargeting, observeAdConfigUseCase, adAnalytics);
  }
}
