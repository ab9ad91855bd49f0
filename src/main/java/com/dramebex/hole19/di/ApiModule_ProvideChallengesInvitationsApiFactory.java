/*
 * Yields ChallengeInviteAPI for injection: get pulls a Retrofit from retrofitProvider and calls
 * ApiModule.provideChallengesInvitationsApi with it. The metadata records a Singleton scope and
 * the H19RetrofitApiV3 qualifier. The factory keeps nothing between calls, so every get reaches
 * the module.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.ChallengeInviteAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV3")
@DaggerGenerated
public final class ApiModule_ProvideChallengesInvitationsApiFactory implements Factory<ChallengeInviteAPI> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideChallengesInvitationsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves the provider first and then delegates.
   */
  @Override
  public ChallengeInviteAPI get() {
    return provideChallengesInvitationsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideChallengesInvitationsApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideChallengesInvitationsApiFactory(module, retrofitProvider);
  }

  /**
   * Works without a factory instance, given the module and a Retrofit directly.
   */
  public static ChallengeInviteAPI provideChallengesInvitationsApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideChallengesInvitationsApi(retrofit);
  }
}
