/*
 * Builds DistanceToHazardEngine objects for Dagger from four providers: polygon repository,
 * plays-like provider, plays-like repository and plays-like distance calculator. The constructor
 * or create() stores the providers. Each get() then asks every provider for one value and passes
 * the values, in that fixed order, to newInstance(). The empty @ScopeMetadata names no scope, and
 * nothing in this class keeps an engine between calls.
 */
package com.dramebex.hole19.ui.rounds.play.distancetohazard;

import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;
import com.dramebex.hole19.data.repository.courses.PolygonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.features.playslike.PlaysLikeProvider;
import hole19.shared.features.playslike.engine.PlaysLikeDistanceCalculator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DistanceToHazardEngine_Factory implements Factory<DistanceToHazardEngine> {
  public final Provider<PolygonRepository> polygonRepositoryProvider;

  public final Provider<PlaysLikeProvider> playsLikeProvider;

  public final Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider;

  public final Provider<PlaysLikeDistanceCalculator> playsLikeDistanceCalculatorProvider;

  public DistanceToHazardEngine_Factory(Provider<PolygonRepository> polygonRepositoryProvider,
      Provider<PlaysLikeProvider> playsLikeProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<PlaysLikeDistanceCalculator> playsLikeDistanceCalculatorProvider) {
    this.polygonRepositoryProvider = polygonRepositoryProvider;
    this.playsLikeProvider = playsLikeProvider;
    this.playsLikeRepositoryProvider = playsLikeRepositoryProvider;
    this.playsLikeDistanceCalculatorProvider = playsLikeDistanceCalculatorProvider;
  }

  @Override
  public DistanceToHazardEngine get() {
    // Calls each provider's get() once, left to right. A provider that hands out fresh objects
    // therefore gives fresh dependencies to every engine, and each call returns a new engine.
    return newInstance(polygonRepositoryProvider.get(), playsLikeProvider.get(), playsLikeRepositoryProvider.get(), playsLikeDistanceCalculatorProvider.get());
  }

  /**
   * Static entry point that wraps the same four providers in a new factory, exactly as calling the
   * constructor would.
   */
  public static DistanceToHazardEngine_Factory create(
      Provider<PolygonRepository> polygonRepositoryProvider,
      Provider<PlaysLikeProvider> playsLikeProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<PlaysLikeDistanceCalculator> playsLikeDistanceCalculatorProvider) {
    return new DistanceToHazardEngine_Factory(polygonRepositoryProvider, playsLikeProvider, playsLikeRepositoryProvider, playsLikeDistanceCalculatorProvider);
  }

  /**
   * Builds an engine from ready values without any providers. get() also goes through here, so
   * both paths construct the engine the same way.
   */
  public static DistanceToHazardEngine newInstance(PolygonRepository polygonRepository,
      PlaysLikeProvider playsLikeProvider, PhonePlaysLikeRepository playsLikeRepository,
      PlaysLikeDistanceCalculator playsLikeDistanceCalculator) {
    return new DistanceToHazardEngine(polygonRepository, playsLikeProvider, playsLikeRepository, playsLikeDistanceCalculator);
  }
}
