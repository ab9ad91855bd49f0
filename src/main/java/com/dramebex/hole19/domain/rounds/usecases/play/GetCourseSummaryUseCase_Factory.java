/*
 * Builds GetCourseSummaryUseCase objects for Dagger from three providers: course versions, courses
 * and facilities. The factory holds only these providers, and they are fixed once it is
 * constructed. Each get resolves all three providers at that moment and passes the results to
 * newInstance, so every call yields a separate use case object.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.data.repository.courses.CoursesRepository;
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata record that this binding has no scope and no qualifier,
 * so this factory caches nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCourseSummaryUseCase_Factory implements Factory<GetCourseSummaryUseCase> {
  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<CoursesRepository> coursesRepositoryProvider;

  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public GetCourseSummaryUseCase_Factory(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
  }

  @Override
  public GetCourseSummaryUseCase get() {
    // The providers are read here rather than in the constructor, so building the factory touches
    // no repository. A null provider fails with a NullPointerException only at this point. Whether
    // get hands back the same repository each time is decided by that provider, not by this class.
    return newInstance(courseVersionRepositoryProvider.get(), coursesRepositoryProvider.get(), facilitiesRepositoryProvider.get());
  }

  public static GetCourseSummaryUseCase_Factory create(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    // This is the entry point for wiring code that holds providers rather than objects.
    return new GetCourseSummaryUseCase_Factory(courseVersionRepositoryProvider, coursesRepositoryProvider, facilitiesRepositoryProvider);
  }

  public static GetCourseSummaryUseCase newInstance(CourseVersionRepository courseVersionRepository,
      CoursesRepository coursesRepository, FacilitiesRepository facilitiesRepository) {
    // This is static so code that already has the three repositories can build the use case
    // without a factory. The argument order must match the use case constructor.
    return new GetCourseSummaryUseCase(courseVersionRepository, coursesRepository, facilitiesRepository);
  }
}
