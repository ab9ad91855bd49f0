/*
 * Supplies Dagger with GetFlyoverBottomSheetHolesUseCase objects built from a course-version
 * repository and a user-account repository. create stores the two providers, and get reads both
 * and passes them to newInstance. newInstance calls the constructor, so each get returns a new use
 * case object.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With no scope or qualifier recorded, nothing memoises the use case, and callers wanting one
 * shared object must keep it themselves.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFlyoverBottomSheetHolesUseCase_Factory implements Factory<GetFlyoverBottomSheetHolesUseCase> {
  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public GetFlyoverBottomSheetHolesUseCase_Factory(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetFlyoverBottomSheetHolesUseCase get() {
    // Both providers are resolved on every call, in constructor order, and a null provider fails
    // here rather than at construction.
    return newInstance(courseVersionRepositoryProvider.get(), userAccountRepositoryProvider.get());
  }

  public static GetFlyoverBottomSheetHolesUseCase_Factory create(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetFlyoverBottomSheetHolesUseCase_Factory(courseVersionRepositoryProvider, userAccountRepositoryProvider);
  }

  public static GetFlyoverBottomSheetHolesUseCase newInstance(
      CourseVersionRepository courseVersionRepository,
      UserAccountRepository userAccountRepository) {
    // This lets callers that already hold both repositories skip the provider layer entirely.
    return new GetFlyoverBottomSheetHolesUseCase(courseVersionRepository, userAccountRepository);
  }
}
