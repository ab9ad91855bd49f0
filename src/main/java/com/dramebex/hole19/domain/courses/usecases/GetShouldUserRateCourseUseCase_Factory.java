/*
 * Builds GetShouldUserRateCourseUseCase on top of GetUserCourseRatingUseCase from the rating
 * subpackage. Its only dependency is therefore another use case rather than a repository. Each
 * get() resolves that dependency through the stored provider and passes it to newInstance, which
 * creates a new instance on every call.
 */
package com.dramebex.hole19.domain.courses.usecases;

import com.dramebex.hole19.domain.courses.usecases.rating.GetUserCourseRatingUseCase;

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
public final class GetShouldUserRateCourseUseCase_Factory implements Factory<GetShouldUserRateCourseUseCase> {
  // Resolving this provider may in turn build the rating use case and its own dependencies, so the
  // cost of get() includes that chain.
  public final Provider<GetUserCourseRatingUseCase> getUserCourseRatingUseCaseProvider;

  public GetShouldUserRateCourseUseCase_Factory(
      Provider<GetUserCourseRatingUseCase> getUserCourseRatingUseCaseProvider) {
    this.getUserCourseRatingUseCaseProvider = getUserCourseRatingUseCaseProvider;
  }

  @Override
  public GetShouldUserRateCourseUseCase get() {
    return newInstance(getUserCourseRatingUseCaseProvider.get());
  }

  public static GetShouldUserRateCourseUseCase_Factory create(
      Provider<GetUserCourseRatingUseCase> getUserCourseRatingUseCaseProvider) {
    return new GetShouldUserRateCourseUseCase_Factory(getUserCourseRatingUseCaseProvider);
  }

  // This accepts an existing rating use case, so callers can supply one without going through a
  // provider.
  public static GetShouldUserRateCourseUseCase newInstance(
      GetUserCourseRatingUseCase getUserCourseRatingUseCase) {
    return new GetShouldUserRateCourseUseCase(getUserCourseRatingUseCase);
  }
}
