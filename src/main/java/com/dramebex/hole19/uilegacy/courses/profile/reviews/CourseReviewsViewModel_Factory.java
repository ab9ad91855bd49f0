/*
 * Builds CourseReviewsViewModel for Dagger from four dependencies: the facilities repository, the
 * played-on-course use case, the user account repository and the reviews pagination manager.
 * create wraps four providers in a factory; get pulls one value from each and hands them to
 * newInstance, which calls the constructor with them in that fixed order. Each get call constructs
 * a new view model, and each dependency's sharing is decided by its own provider, not here.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;
import com.dramebex.hole19.domain.courses.usecases.UserPlayedOnCourseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseReviewsViewModel_Factory implements Factory<CourseReviewsViewModel> {
  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public final Provider<UserPlayedOnCourseUseCase> userPlayedOnCourseUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * If this provider is backed by CourseReviewsPaginationManager_Factory, every view model built
   * here receives its own new pagination manager.
   */
  public final Provider<CourseReviewsPaginationManager> courseReviewsPaginationManagerProvider;

  public CourseReviewsViewModel_Factory(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<UserPlayedOnCourseUseCase> userPlayedOnCourseUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CourseReviewsPaginationManager> courseReviewsPaginationManagerProvider) {
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
    this.userPlayedOnCourseUseCaseProvider = userPlayedOnCourseUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.courseReviewsPaginationManagerProvider = courseReviewsPaginationManagerProvider;
  }

  @Override
  public CourseReviewsViewModel get() {
    // The providers are read in field order; if any of them throws, the exception propagates and
    // no view model is built.
    return newInstance(facilitiesRepositoryProvider.get(), userPlayedOnCourseUseCaseProvider.get(), userAccountRepositoryProvider.get(), courseReviewsPaginationManagerProvider.get());
  }

  public static CourseReviewsViewModel_Factory create(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<UserPlayedOnCourseUseCase> userPlayedOnCourseUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CourseReviewsPaginationManager> courseReviewsPaginationManagerProvider) {
    return new CourseReviewsViewModel_Factory(facilitiesRepositoryProvider, userPlayedOnCourseUseCaseProvider, userAccountRepositoryProvider, courseReviewsPaginationManagerProvider);
  }

  public static CourseReviewsViewModel newInstance(FacilitiesRepository facilitiesRepository,
      UserPlayedOnCourseUseCase userPlayedOnCourseUseCase,
      UserAccountRepository userAccountRepository,
      CourseReviewsPaginationManager courseReviewsPaginationManager) {
    // The argument order mirrors the constructor, so adding or removing a dependency means
    // changing the fields, the constructor, create, get and newInstance together.
    return new CourseReviewsViewModel(facilitiesRepository, userPlayedOnCourseUseCase, userAccountRepository, courseReviewsPaginationManager);
  }
}
