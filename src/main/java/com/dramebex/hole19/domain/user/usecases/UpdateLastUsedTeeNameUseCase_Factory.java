/*
 * Builds an UpdateLastUsedTeeNameUseCase whose sole dependency is the courses repository, obtained
 * from a provider each time get() runs.
 */
package com.dramebex.hole19.domain.user.usecases;

import com.dramebex.hole19.data.repository.courses.CoursesRepository;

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
    "rawtypes"
})
public final class UpdateLastUsedTeeNameUseCase_Factory implements Factory<UpdateLastUsedTeeNameUseCase> {
  public final Provider<CoursesRepository> coursesRepositoryProvider;

  public UpdateLastUsedTeeNameUseCase_Factory(
      Provider<CoursesRepository> coursesRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public UpdateLastUsedTeeNameUseCase get() {
    // No instance is kept between calls, so each get() yields a new use case. Whether the
    // repository is shared between them depends on how its provider is bound.
    return newInstance(coursesRepositoryProvider.get());
  }

  public static UpdateLastUsedTeeNameUseCase_Factory create(
      Provider<CoursesRepository> coursesRepositoryProvider) {
    return new UpdateLastUsedTeeNameUseCase_Factory(coursesRepositoryProvider);
  }

  // Builds directly from a repository already in hand, bypassing the provider.
  public static UpdateLastUsedTeeNameUseCase newInstance(CoursesRepository coursesRepository) {
    return new UpdateLastUsedTeeNameUseCase(coursesRepository);
  }
}
