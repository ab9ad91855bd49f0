/*
 * Builds GetUserCourseRatingUseCase objects for Dagger. The factory keeps a Provider of
 * FacilitiesRepository, and each get() draws a repository from it and passes it to the use case
 * constructor.
 */
package com.dramebex.hole19.domain.courses.usecases.rating;

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;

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
public final class GetUserCourseRatingUseCase_Factory implements Factory<GetUserCourseRatingUseCase> {
  public final Provider<FacilitiesRepository> repositoryProvider;

  public GetUserCourseRatingUseCase_Factory(Provider<FacilitiesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserCourseRatingUseCase get() {
    // The repository is fetched here, not when the factory is built, so each get() returns a new
    // use case made from whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserCourseRatingUseCase_Factory create(
      Provider<FacilitiesRepository> repositoryProvider) {
    return new GetUserCourseRatingUseCase_Factory(repositoryProvider);
  }

  public static GetUserCourseRatingUseCase newInstance(FacilitiesRepository repository) {
    return new GetUserCourseRatingUseCase(repository);
  }
}
