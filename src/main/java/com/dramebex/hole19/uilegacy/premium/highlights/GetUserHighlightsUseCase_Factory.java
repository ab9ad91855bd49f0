/*
 * Builds GetUserHighlightsUseCase objects for Dagger. The factory keeps a provider of UserAPIV3,
 * and each get() pulls an API instance from that provider and passes it to the use case
 * constructor.
 */
package com.dramebex.hole19.uilegacy.premium.highlights;

import com.dramebex.hole19.data.network.apis.UserAPIV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserHighlightsUseCase_Factory implements Factory<GetUserHighlightsUseCase> {
  public final Provider<UserAPIV3> apiProvider;

  public GetUserHighlightsUseCase_Factory(Provider<UserAPIV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetUserHighlightsUseCase get() {
    // Every call makes a new use case. Whether the API object is shared depends on how apiProvider
    // is bound.
    return newInstance(apiProvider.get());
  }

  public static GetUserHighlightsUseCase_Factory create(Provider<UserAPIV3> apiProvider) {
    return new GetUserHighlightsUseCase_Factory(apiProvider);
  }

  public static GetUserHighlightsUseCase newInstance(UserAPIV3 api) {
    return new GetUserHighlightsUseCase(api);
  }
}
