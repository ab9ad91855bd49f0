/*
 * Builds AutoChangeHoleDetector instances for Dagger from three providers: a round user location
 * provider, a round interactor and a hole data source. get() pulls one value from each provider
 * and hands them to newInstance, which calls the detector's constructor, while create() only wraps
 * the providers in a new factory. The class keeps no instance of its own, so any reuse within the
 * activity-retained scope named in its metadata has to come from whatever holds this factory.
 */
package com.dramebex.hole19.ui.rounds.play;

import com.dramebex.hole19.data.database.greenDAO.datasources.HoleDataSource;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class AutoChangeHoleDetector_Factory implements Factory<AutoChangeHoleDetector> {
  public final Provider<RoundUserLocationProvider> locationProvider;

  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<HoleDataSource> holeDataSourceProvider;

  public AutoChangeHoleDetector_Factory(Provider<RoundUserLocationProvider> locationProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<HoleDataSource> holeDataSourceProvider) {
    this.locationProvider = locationProvider;
    this.roundInteractorProvider = roundInteractorProvider;
    this.holeDataSourceProvider = holeDataSourceProvider;
  }

  @Override
  public AutoChangeHoleDetector get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, and every
    // call to get() constructs a fresh detector.
    return newInstance(locationProvider.get(), roundInteractorProvider.get(), holeDataSourceProvider.get());
  }

  public static AutoChangeHoleDetector_Factory create(
      Provider<RoundUserLocationProvider> locationProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<HoleDataSource> holeDataSourceProvider) {
    return new AutoChangeHoleDetector_Factory(locationProvider, roundInteractorProvider, holeDataSourceProvider);
  }

  public static AutoChangeHoleDetector newInstance(RoundUserLocationProvider locationProvider,
      RoundInteractor roundInteractor, HoleDataSource holeDataSource) {
    return new AutoChangeHoleDetector(locationProvider, roundInteractor, holeDataSource);
  }
}
