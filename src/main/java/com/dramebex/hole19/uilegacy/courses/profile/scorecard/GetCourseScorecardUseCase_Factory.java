/*
 * Builds GetCourseScorecardUseCase objects for Dagger from a CoursesAPI provider and a
 * UserAccountRepository provider. create stores both providers, get resolves them in constructor
 * order on each call, and newInstance calls the constructor. Reordering the constructor's
 * parameters therefore means updating newInstance and get together.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard;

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
    // Every call yields a new use case. The API and repository are whatever their providers
    // return, shared or fresh according to their own scope.
    return newInstance(coursesApiProvider.get(), userAccountRepositoryProvider.get());
  }

  public static GetCourseScorecardUseCase_Factory create(Provider<CoursesAPI> coursesApiProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetCourseScorecardUseCase_Factory(coursesApiProvider, userAccountRepositoryProvider);
  }

  public static GetCourseScorecardUseCase newInstance(CoursesAPI coursesApi,
      UserAccountRepository userAccountRepository) {
    return new GetCourseScorecardUseCase(coursesApi, userAccountRepository);
  }
}
