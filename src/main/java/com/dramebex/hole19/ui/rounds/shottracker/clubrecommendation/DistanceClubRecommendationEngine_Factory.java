/*
 * Dagger factory that builds a DistanceClubRecommendationEngine from a ClubsRepository provider.
 * get asks the provider for a repository on every call and passes it to newInstance, so each call
 * yields a new engine. create wraps a provider in a factory, and newInstance builds an engine
 * straight from a repository.
 */
package com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation;

import com.dramebex.hole19.data.repository.ClubsRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DistanceClubRecommendationEngine_Factory implements Factory<DistanceClubRecommendationEngine> {
  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public DistanceClubRecommendationEngine_Factory(
      Provider<ClubsRepository> clubsRepositoryProvider) {
    this.clubsRepositoryProvider = clubsRepositoryProvider;
  }

  @Override
  public DistanceClubRecommendationEngine get() {
    // The engine is always new, but whether the repository is shared between engines depends on
    // how the provider is bound.
    return newInstance(clubsRepositoryProvider.get());
  }

  public static DistanceClubRecommendationEngine_Factory create(
      Provider<ClubsRepository> clubsRepositoryProvider) {
    return new DistanceClubRecommendationEngine_Factory(clubsRepositoryProvider);
  }

  public static DistanceClubRecommendationEngine newInstance(ClubsRepository clubsRepository) {
    return new DistanceClubRecommendationEngine(clubsRepository);
  }
}
