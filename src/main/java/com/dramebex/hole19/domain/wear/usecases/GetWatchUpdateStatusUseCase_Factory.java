/*
 * Builds GetWatchUpdateStatusUseCase objects for Dagger, each wrapping a WearDataDecoder that
 * get() fetches from the stored provider; no scope is recorded, so every get() returns a new use
 * case.
 */
package com.dramebex.hole19.domain.wear.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.wcp.api.decoders.WearDataDecoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWatchUpdateStatusUseCase_Factory implements Factory<GetWatchUpdateStatusUseCase> {
  public final Provider<WearDataDecoder> wearDataDecoderProvider;

  public GetWatchUpdateStatusUseCase_Factory(
      Provider<WearDataDecoder> wearDataDecoderProvider) {
    this.wearDataDecoderProvider = wearDataDecoderProvider;
  }

  @Override
  public GetWatchUpdateStatusUseCase get() {
    // The decoder is requested anew on each call; whether the same decoder comes back depends on
    // how the provider is bound.
    return newInstance(wearDataDecoderProvider.get());
  }

  public static GetWatchUpdateStatusUseCase_Factory create(
      Provider<WearDataDecoder> wearDataDecoderProvider) {
    return new GetWatchUpdateStatusUseCase_Factory(wearDataDecoderProvider);
  }

  public static GetWatchUpdateStatusUseCase newInstance(WearDataDecoder wearDataDecoder) {
    return new GetWatchUpdateStatusUseCase(wearDataDecoder);
  }
}
