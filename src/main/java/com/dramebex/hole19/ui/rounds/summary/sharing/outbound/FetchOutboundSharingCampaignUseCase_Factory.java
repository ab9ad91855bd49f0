/*
 * Builds FetchOutboundSharingCampaignUseCase instances for Dagger from a provider of the outbound
 * share campaigns API. get resolves the API and hands it to newInstance, which calls the use
 * case's constructor, and create wraps a provider in a new factory. The factory holds only that
 * provider, so each get returns a new use case.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import com.dramebex.hole19.data.network.apis.OutboundShareCampaignsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchOutboundSharingCampaignUseCase_Factory implements Factory<FetchOutboundSharingCampaignUseCase> {
  public final Provider<OutboundShareCampaignsAPI> outboundShareCampaignsAPIProvider;

  public FetchOutboundSharingCampaignUseCase_Factory(
      Provider<OutboundShareCampaignsAPI> outboundShareCampaignsAPIProvider) {
    this.outboundShareCampaignsAPIProvider = outboundShareCampaignsAPIProvider;
  }

  @Override
  public FetchOutboundSharingCampaignUseCase get() {
    // The API is resolved here, not in the constructor, so the provider's scope decides whether
    // use cases share one API object.
    return newInstance(outboundShareCampaignsAPIProvider.get());
  }

  public static FetchOutboundSharingCampaignUseCase_Factory create(
      Provider<OutboundShareCampaignsAPI> outboundShareCampaignsAPIProvider) {
    return new FetchOutboundSharingCampaignUseCase_Factory(outboundShareCampaignsAPIProvider);
  }

  // Takes an API that is already resolved and does no provider lookup, so a caller that holds an
  // instance can build the use case directly.
  public static FetchOutboundSharingCampaignUseCase newInstance(
      OutboundShareCampaignsAPI outboundShareCampaignsAPI) {
    return new FetchOutboundSharingCampaignUseCase(outboundShareCampaignsAPI);
  }
}
