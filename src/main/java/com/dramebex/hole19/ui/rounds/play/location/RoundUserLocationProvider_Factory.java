/*
 * Factory for RoundUserLocationProvider, combining the round interactor with an
 * H19LocationProvider. get takes one value from each provider and calls newInstance, which calls
 * the constructor, so each call builds a new object. The scope metadata records activity-retained
 * scope, but this class does not cache.
 */
package com.dramebex.hole19.ui.rounds.play.location;

import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.location.provider.H19LocationProvider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoundUserLocationProvider_Factory implements Factory<RoundUserLocationProvider> {
  public final Provider<RoundInteractor> roundInteractorProvider;

  // Supplies the H19LocationProvider passed as the constructor's second argument. The field name
  // leaves off the type's prefix.
  public final Provider<H19LocationProvider> locationProvider;

  public RoundUserLocationProvider_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<H19LocationProvider> locationProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public RoundUserLocationProvider get() {
    // The round interactor is resolved before the location provider, matching the constructor's
    // parameter order.
    return newInstance(roundInteractorProvider.get(), locationProvider.get());
  }

  public static RoundUserLocationProvider_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<H19LocationProvider> locationProvider) {
    return new RoundUserLocationProvider_Factory(roundInteractorProvider, locationProvider);
  }

  public static RoundUserLocationProvider newInstance(RoundInteractor roundInteractor,
      H19LocationProvider locationProvider) {
    return new RoundUserLocationProvider(roundInteractor, locationProvider);
  }
}
