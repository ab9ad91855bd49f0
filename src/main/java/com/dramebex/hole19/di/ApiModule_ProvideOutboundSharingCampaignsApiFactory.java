/*
 * Creates OutboundShareCampaignsAPI values: the stored ApiModule turns a Retrofit, requested from
 * retrofitProvider at call time, into the API object, and the metadata names H19RetrofitApiV3
 * rather than the V2 name several sibling factories carry.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.OutboundShareCampaignsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV3")
@DaggerGenerated
public final class ApiModule_ProvideOutboundSharingCampaignsApiFactory implements Factory<OutboundShareCampaignsAPI> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOutboundSharingCampaignsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutboundShareCampaignsAPI get() {
    return provideOutboundSharingCampaignsApi(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor; both keep the arguments as given without checking for null.
   */
  public static ApiModule_ProvideOutboundSharingCampaignsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOutboundSharingCampaignsApiFactory(module, retrofitProvider);
  }

  public static OutboundShareCampaignsAPI provideOutboundSharingCampaignsApi(ApiModule instance,
      Retrofit retrofit) {
    return instance.provideOutboundSharingCampaignsApi(retrofit);
  }
}
