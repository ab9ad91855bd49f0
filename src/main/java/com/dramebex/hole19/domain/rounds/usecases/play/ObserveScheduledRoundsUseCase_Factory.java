/*
 * Supplies Dagger with ObserveScheduledRoundsUseCase objects built from round-metadata, round and
 * courses repositories. The three providers are stored at construction and not changed afterwards.
 * get resolves them per call and passes them to newInstance, so each request gets a newly
 * constructed use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.courses.CoursesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mean this binding caches no instance and needs no
 * qualifier to be injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveScheduledRoundsUseCase_Factory implements Factory<ObserveScheduledRoundsUseCase> {
  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<CoursesRepository> coursesRepositoryProvider;

  public ObserveScheduledRoundsUseCase_Factory(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public ObserveScheduledRoundsUseCase get() {
    // The metadata repository comes first, then rounds, then courses, matching the constructor.
    // Repositories are fetched only when a use case is requested.
    return newInstance(roundMetadataRepositoryProvider.get(), roundRepositoryProvider.get(), coursesRepositoryProvider.get());
  }

  public static ObserveScheduledRoundsUseCase_Factory create(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    return new ObserveScheduledRoundsUseCase_Factory(roundMetadataRepositoryProvider, roundRepositoryProvider, coursesRepositoryProvider);
  }

  public static ObserveScheduledRoundsUseCase newInstance(
      RoundMetadataRepository roundMetadataRepository, RoundRepository roundRepository,
      CoursesRepository coursesRepository) {
    // This builds the use case from three concrete repositories without going through providers.
    return new ObserveScheduledRoundsUseCase(roundMetadataRepository, roundRepository, coursesRepository);
  }
}
