/*
 * Implements ReachCampaignAdsDelegateFactory by forwarding the caller's coroutine scope and ad
 * targeting to ReachCampaignAdsDelegate_Factory.get, which supplies the injected dependencies. The
 * two static methods each wrap a new implementation in an InstanceFactory. One returns dagger's
 * Provider and the other javax.inject.Provider, and every get() on either returns that same fixed
 * instance.
 */
package com.dramebex.hole19.common.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class ReachCampaignAdsDelegateFactory_Impl implements ReachCampaignAdsDelegateFactory {
  public final ReachCampaignAdsDelegate_Factory delegateFactory;

  public ReachCampaignAdsDelegateFactory_Impl(ReachCampaignAdsDelegate_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReachCampaignAdsDelegate create(CoroutineScope scope,
      CustomAdTargeting customAdTargeting) {
    // Each call builds a new delegate for the given scope and targeting; nothing is cached per
    // scope.
    return delegateFactory.get(scope, customAdTargeting);
  }

  public static Provider<ReachCampaignAdsDelegateFactory> createFactoryProvider(
      ReachCampaignAdsDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new ReachCampaignAdsDelegateFactory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider but typed to javax.inject.Provider, for code that expects that
   * interface.
   */
  public static javax.inject.Provider<ReachCampaignAdsDelegateFactory> create(
      ReachCampaignAdsDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new ReachCampaignAdsDelegateFactory_Impl(delegateFactory));
  }
}
