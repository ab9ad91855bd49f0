/*
 * Creates HasLocalCourseImagesUseCase for dependency injection from one CourseVersionDataSource
 * provider. create stores the provider, and get resolves it and passes the data source to
 * newInstance, which calls the constructor.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasLocalCourseImagesUseCase_Factory implements Factory<HasLocalCourseImagesUseCase> {
  public final Provider<CourseVersionDataSource> courseVersionDataSourceProvider;

  public HasLocalCourseImagesUseCase_Factory(
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider) {
    this.courseVersionDataSourceProvider = courseVersionDataSourceProvider;
  }

  @Override
  public HasLocalCourseImagesUseCase get() {
    // Resolves the data source again on each call and constructs a separate use case every time,
    // so two calls never return the same object.
    return newInstance(courseVersionDataSourceProvider.get());
  }

  public static HasLocalCourseImagesUseCase_Factory create(
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider) {
    return new HasLocalCourseImagesUseCase_Factory(courseVersionDataSourceProvider);
  }

  public static HasLocalCourseImagesUseCase newInstance(
      CourseVersionDataSource courseVersionDataSource) {
    return new HasLocalCourseImagesUseCase(courseVersionDataSource);
  }
}
