/*
 * Supplies GetCoursesToUpdateUseCase to Dagger from three providers: CourseVersionRepository,
 * CoursesApiV3 and CourseVersionDataSource. The constructor and create only store the providers.
 * Each get() call asks all three for a value in field order and passes them to newInstance, which
 * calls the use case constructor in that same order.
 */
package com.dramebex.hole19.uilegacy.courses.common.usecases;

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource;
import com.dramebex.hole19.data.network.apis.CoursesApiV3;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCoursesToUpdateUseCase_Factory implements Factory<GetCoursesToUpdateUseCase> {
  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<CoursesApiV3> coursesApiV3Provider;

  public final Provider<CourseVersionDataSource> courseVersionDataSourceProvider;

  public GetCoursesToUpdateUseCase_Factory(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<CoursesApiV3> coursesApiV3Provider,
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider) {
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.coursesApiV3Provider = coursesApiV3Provider;
    this.courseVersionDataSourceProvider = courseVersionDataSourceProvider;
  }

  /**
   * Every call builds a new use case object. An unscoped provider also builds a new dependency
   * each time, so two use cases may share some parts and not others, depending on how each binding
   * is scoped.
   */
  @Override
  public GetCoursesToUpdateUseCase get() {
    return newInstance(courseVersionRepositoryProvider.get(), coursesApiV3Provider.get(), courseVersionDataSourceProvider.get());
  }

  public static GetCoursesToUpdateUseCase_Factory create(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<CoursesApiV3> coursesApiV3Provider,
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider) {
    return new GetCoursesToUpdateUseCase_Factory(courseVersionRepositoryProvider, coursesApiV3Provider, courseVersionDataSourceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without any
   * providers.
   */
  public static GetCoursesToUpdateUseCase newInstance(
      CourseVersionRepository courseVersionRepository, CoursesApiV3 coursesApiV3,
      CourseVersionDataSource courseVersionDataSource) {
    return new GetCoursesToUpdateUseCase(courseVersionRepository, coursesApiV3, courseVersionDataSource);
  }
}
