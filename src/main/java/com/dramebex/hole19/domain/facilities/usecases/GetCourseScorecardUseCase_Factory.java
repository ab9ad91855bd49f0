/*
 * Builds GetCourseScorecardUseCase objects for Dagger from two providers, one for CoursesAPI and
 * one for UserAccountRepository. Both are resolved on every get() and passed, in that order,
 * through newInstance() to the use case constructor.
 */
package com.dramebex.hole19.domain.facilities.usecases;

import com.dramebex.hole19.data.network.apis.CoursesAPI;
import com.dramebex.hole19.data.repository.UserAccountRepository;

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
public final class GetCourseScorecardUseCase_Factory implements Factory<GetCourseScorecardUseCase> {
  public final Provider<CoursesAPI> coursesApiProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public GetCourseScorecardUseCase_Factory(Provider<CoursesAPI> coursesApiProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.coursesApiProvider = coursesApiProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetCourseScorecardUseCase get() {
    // The API provider is asked first and the account repository second; each get() resolves both
    // again, so this factory keeps no instance of either.
    return newInstance(coursesApiProvider.get(), userAccountRepositoryProvider.get());
  }

  public static GetCourseScorecardUseCase_Factory create(Provider<CoursesAPI> coursesApiProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetCourseScorecardUseCase_Factory(coursesApiProvider, userAccountRepositoryProvider);
  }

  // Argument order here must match the constructor's parameter order: the API first, then the
  // repository.
  public static GetCourseScorecardUseCase newInstance(CoursesAPI coursesApi,
      UserAccountRepository userAccountRepository) {
    return new GetCourseScorecardUseCase(coursesApi, userAccountRepository);
  }
}
